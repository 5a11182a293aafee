package stub;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in endpoints of LoginApi: login by phone and password or by a WeChat code (a WeChat user
 * new to the app gets an account), and register.
 */
final class LoginEndpoints {

    static void register(StubServer server) {
        Map<String, StubServer.User> byOpenid = new HashMap<>();
        server.on("/app-api/member/auth/login", call -> {
            StubServer.User user;
            if ("wechat".equals(call.get("type"))) {
                user = byOpenid.computeIfAbsent(WechatStandIn.openid(call.get("code")), id -> server.signUp("", null));
            } else {
                user = find(server, call.get("phone"));
                if (user == null || user.password == null || !user.password.equals(call.get("password"))) {
                    throw new StubServer.Refusal("手机号或密码错误");
                }
            }
            user.token = UUID.randomUUID().toString();
            return user.token;
        });
        server.on("/app-api/member/auth/register", call -> {
            String phone = call.get("phone");
            String password = call.get("password");
            String invite = call.get("inviteCode");
            if (phone == null || phone.isEmpty() || password == null || password.isEmpty()) {
                throw new StubServer.Refusal("请输入手机号和密码");
            }
            if (find(server, phone) != null) {
                throw new StubServer.Refusal("该手机号已注册");
            }
            if (invite != null && !invite.isEmpty() && server.users.stream().noneMatch(u -> invite.equals(u.invitedNo))) {
                throw new StubServer.Refusal("邀请码无效");
            }
            return server.signUp(phone, password).phone;
        });
    }

    private static StubServer.User find(StubServer server, String phone) {
        for (StubServer.User u : server.users) {
            if (!u.phone.isEmpty() && u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }
}
