package stub;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * STAND-IN for WeChat's open platform, which can't be reached here. When a WeChat user grants a
 * sign-in, WeChat hands the app a one-time code; the backend trades it for that user's openid.
 */
public final class WechatStandIn {
    private static final Map<String, String> codes = new ConcurrentHashMap<>();

    /** What WeChat hands the app when the WeChat user with this openid grants the sign-in. */
    public static String grant(String openid) {
        String code = UUID.randomUUID().toString();
        codes.put(code, openid);
        return code;
    }

    /** The openid a code stands for; a code is good once. */
    static String openid(String code) throws StubServer.Refusal {
        String openid = code == null ? null : codes.remove(code);
        if (openid == null) {
            throw new StubServer.Refusal("微信授权已失效");
        }
        return openid;
    }
}
