package ad;

import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN for the ad network, an outside ad service that can't be had here. It has no ads: each
 * request is noted in asked, and the answer is null, that is, no ad.
 */
public final class AdNetwork {
    public static final List<String> asked = new ArrayList<>();

    public static Object load(String type) {
        asked.add(type);
        return null;
    }
}
