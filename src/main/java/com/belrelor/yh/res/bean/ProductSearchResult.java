package com.belrelor.yh.res.bean;

/**
 * A goods search's result; the screens keep one of its products.
 */
public class ProductSearchResult {
    public static class Product {
    }
}
