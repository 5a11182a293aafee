package stub;

import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in endpoints of GoodsApi: a catalog of goods (searched by name and category, or newest
 * first, 10 a page; one goods' detail, its promotion links, related goods), each user's account
 * cards (cat food and change), and the live rooms with their links.
 */
public final class HomeEndpoints {
    static final int PAGE = 10;
    private static final String[] NAMES = {"猫粮", "猫砂", "逗猫棒", "猫抓板", "猫窝"};
    private static final String[] KINDS = {"经典款", "加大款", "新款"};
    private static final Map<StubServer.User, Integer> catFood = new WeakHashMap<>();

    /** Cat food that a user has collected (the way to collect it is not here). */
    public static synchronized void giveCatFood(StubServer.User user, int amount) {
        catFood.merge(user, amount, Integer::sum);
    }

    static List<Map<String, Object>> catalog(StubServer server) {
        List<Map<String, Object>> goods = new ArrayList<>();
        for (int i = 0; i < NAMES.length * KINDS.length * 3; i++) {
            Map<String, Object> g = new HashMap<>();
            g.put("goods_id", 1000 + i);
            g.put("goods_name", NAMES[i % NAMES.length] + " " + KINDS[i / NAMES.length % KINDS.length] + " " + (i + 1));
            g.put("category_id", i % 3 + 1);
            g.put("min_group_price", 990 + 100 * i);
            g.put("goods_thumbnail_url", server.url() + "goods/" + (1000 + i) + ".png");
            g.put("goods_sign", "sign-" + (1000 + i));
            g.put("goods_image_url", server.url() + "goods/" + (1000 + i) + "-0.png");
            g.put("min_normal_price", 1090 + 100 * i);
            g.put("promotion_rate", 100 + 10 * i);
            g.put("mall_name", NAMES[i % NAMES.length] + "小店");
            g.put("sales_tip", "已售" + (i + 1) * 100 + "件");
            g.put("lgst_txt", "物流快");
            g.put("desc_txt", "描述相符");
            g.put("serv_txt", "服务好");
            g.put("unified_tags", List.of("包邮", KINDS[i / NAMES.length % KINDS.length]));
            g.put("mall_coupon_total_quantity", 500);
            g.put("mall_coupon_remain_quantity", 500 - i);
            goods.add(g);
        }
        return goods;
    }

    static List<Map<String, Object>> page(List<Map<String, Object>> all, StubServer.Call call) {
        int from = Math.min(all.size(), (call.getInt("page", 1) - 1) * PAGE);
        return all.subList(from, Math.min(all.size(), from + PAGE));
    }

    static Map<String, Object> account(String name, String amount) {
        Map<String, Object> a = new HashMap<>();
        a.put("name", name);
        a.put("amount", amount);
        return a;
    }

    static Map<String, Object> room(StubServer server, int n, List<Map<String, Object>> goods) {
        Map<String, Object> r = new HashMap<>();
        r.put("author_openid", "openid-" + n);
        r.put("author_buyin_id", "buyin-" + n);
        r.put("author_name", "主播" + n);
        r.put("author_pic", server.url() + "live/" + n + ".png");
        r.put("author_level", n + 2);
        r.put("fans_num", 1000 * n);
        r.put("online_num", 100 * n);
        r.put("product_category", List.of("宠物用品", NAMES[n % NAMES.length]));
        r.put("average_commission_rate", (10 + n) + "%");
        r.put("average_gmv", (n * 5) + "万");
        r.put("ext", "room-" + n);
        List<Map<String, Object>> products = new ArrayList<>();
        for (Map<String, Object> g : goods) {
            if ((int) g.get("category_id") == n) {
                products.add(g);
            }
        }
        r.put("products", products.subList(0, 3));
        return r;
    }

    static Map<String, Object> bySign(List<Map<String, Object>> goods, StubServer.Call call) throws StubServer.Refusal {
        for (Map<String, Object> g : goods) {
            if (g.get("goods_sign").equals(call.get("goods_sign"))) {
                return g;
            }
        }
        throw new StubServer.Refusal("商品不存在");
    }

    static void register(StubServer server) {
        List<Map<String, Object>> goods = catalog(server);
        server.on("/app-api/goods/detail", call -> {
            Map<String, Object> detail = new HashMap<>(bySign(goods, call));
            String image = server.url() + "goods/" + detail.get("goods_id");
            detail.put("goods_gallery_urls", List.of(image + "-0.png", image + "-1.png", image + "-2.png"));
            return Map.of("goods_details", List.of(detail));
        });
        server.on("/app-api/goods/promotion-url", call -> {
            String sign = (String) bySign(goods, call).get("goods_sign");
            return Map.of("goods_promotion_url_list", List.of(Map.of("schema_url", "shop://goods/detail?goods_sign=" + sign,
                    "weixin_short_link", server.url() + "s/" + sign, "weixin_code", "#" + sign + "#")));
        });
        server.on("/app-api/goods/related", call -> goods.subList(0, PAGE));
        server.on("/app-api/live/link", call -> {
            StubServer.Call asked = new StubServer.Call(JsonParser.parseString(call.get("param_json")).getAsJsonObject(), Map.of(), call.token);
            for (int n = 1; n <= 3; n++) {
                Map<String, Object> r = room(server, n, goods);
                if (r.get("author_openid").equals(asked.get("author_openid")) && r.get("author_buyin_id").equals(asked.get("author_buyin_id"))) {
                    return Map.of("dy_password", "#" + asked.get("ext") + "@" + asked.get("external_info") + "#",
                            "dy_deeplink", "live://room/" + asked.get("ext") + "?from=" + asked.get("external_info"));
                }
            }
            throw new StubServer.Refusal("直播间不存在");
        });
        server.on("/app-api/goods/search", call -> {
            String keyword = call.get("keyword") == null ? "" : call.get("keyword");
            int category = call.getInt("catId", 0);
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> g : goods) {
                if (((String) g.get("goods_name")).contains(keyword) && (category == 0 || (int) g.get("category_id") == category)) {
                    found.add(g);
                }
            }
            return page(found, call);
        });
        server.on("/app-api/goods/new", call -> {
            List<Map<String, Object>> newest = new ArrayList<>(goods.subList(goods.size() - 25, goods.size()));
            Collections.reverse(newest);
            return page(newest, call);
        });
        server.on("/app-api/home/accounts", call -> {
            int food;
            String cash;
            try {
                StubServer.User u = server.caller(call);
                food = catFood.getOrDefault(u, 0);
                cash = MineEndpoints.balance(u, MineEndpoints.CASH).toPlainString();
            } catch (StubServer.Refusal nobody) {
                food = 0;
                cash = "0.00";
            }
            return List.of(account("猫粮", String.valueOf(food)), account("零钱", cash));
        });
        server.on("/app-api/live/rooms", call -> List.of(room(server, 1, goods), room(server, 2, goods), room(server, 3, goods)));
    }
}
