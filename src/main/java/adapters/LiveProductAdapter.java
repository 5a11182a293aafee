package adapters;

import adapter.ProductAdapter;

/**
 * The goods on sale in a live room, shown as the goods lists show them.
 */
public class LiveProductAdapter extends ProductAdapter {
}
