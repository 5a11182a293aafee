package api;

/**
 * The common type of the app's Retrofit interfaces; ApiClient.create builds any of them.
 */
public interface BaseApi {
}
