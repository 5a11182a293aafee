package stub;

import java.util.HashMap;
import java.util.Map;

/** Stand-in endpoints of UserApi: the signed-in user, and a new nickname. */
final class UserEndpoints {

    static Map<String, Object> describe(StubServer.User u) {
        Map<String, Object> info = new HashMap<>();
        info.put("nickname", u.nickname);
        info.put("avatar", u.avatar);
        info.put("mobile", u.phone);
        info.put("invitedNo", u.invitedNo);
        return info;
    }

    static void register(StubServer server) {
        server.on("/app-api/member/user/get", call -> describe(server.caller(call)));
        server.on("/app-api/member/user/update-nickname", call -> {
            StubServer.User u = server.caller(call);
            String nickname = call.get("nickname");
            if (nickname == null || nickname.isEmpty()) {
                throw new StubServer.Refusal("昵称不能为空");
            }
            u.nickname = nickname;
            return describe(u);
        });
    }
}
