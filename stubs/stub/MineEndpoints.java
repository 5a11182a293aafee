package stub;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in endpoints of MineApi: a user's wallet accounts (0 现金券, 1 心动金, 2 人民币现金) and their
 * details, withdrawals from the cash account, the users one invited, and a new password.
 * credit and invite are how money and invitations come in (the parts of the backend that make
 * them are not the app's).
 */
public final class MineEndpoints {
    static final int CASH = 2;
    static final BigDecimal MIN_WITHDRAWAL = new BigDecimal("1.00");
    private static final Map<StubServer.User, List<Map<String, Object>>> details = new HashMap<>();
    private static final Map<StubServer.User, List<Map<String, Object>>> withdrawals = new HashMap<>();
    private static final Map<StubServer.User, List<StubServer.User>> invited = new HashMap<>();
    private static final Map<StubServer.User, String> joined = new HashMap<>();

    /** Books an amount (negative for a debit) on one of the user's accounts. */
    public static synchronized void credit(StubServer.User u, int type, String title, BigDecimal amount) {
        Map<String, Object> row = new HashMap<>();
        row.put("type", type);
        row.put("title", title);
        row.put("amount", (amount.signum() > 0 ? "+" : "") + amount.setScale(2));
        row.put("createTime", now());
        details.computeIfAbsent(u, k -> new ArrayList<>()).add(0, row);
    }

    /** Records that inviter invited friend. */
    public static synchronized void invite(StubServer.User inviter, StubServer.User friend) {
        invited.computeIfAbsent(inviter, k -> new ArrayList<>()).add(friend);
        joined.put(friend, now());
    }

    static void register(StubServer server) {
        server.on("/v2/mmhz/my/account-detail", call -> {
            int type = call.getInt("type", 0);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : details.getOrDefault(server.caller(call), List.of())) {
                if ((int) row.get("type") == type) rows.add(row);
            }
            return page(rows, call, "pageSize");
        });
        server.on("/v2/mmhz/withdraw/config", call -> {
            Map<String, Object> config = new HashMap<>();
            config.put("balance", balance(server.caller(call), CASH).toPlainString());
            config.put("minAmount", MIN_WITHDRAWAL.toPlainString());
            return config;
        });
        server.on("/v2/mmhz/withdraw/initiate", call -> {
            StubServer.User u = server.caller(call);
            BigDecimal amount;
            try {
                amount = new BigDecimal(call.get("amount")).setScale(2);
            } catch (RuntimeException e) {
                throw new StubServer.Refusal("请输入正确的提现金额");
            }
            if (amount.compareTo(MIN_WITHDRAWAL) < 0) throw new StubServer.Refusal("最低提现" + MIN_WITHDRAWAL + "元");
            if (amount.compareTo(balance(u, CASH)) > 0) throw new StubServer.Refusal("余额不足");
            credit(u, CASH, "提现", amount.negate());
            Map<String, Object> record = new HashMap<>();
            record.put("amount", amount.toPlainString());
            record.put("status", "审核中");
            record.put("createTime", now());
            withdrawals.computeIfAbsent(u, k -> new ArrayList<>()).add(0, record);
            return record;
        });
        server.on("/v2/mmhz/withdraw/detail", call ->
                page(withdrawals.getOrDefault(server.caller(call), List.of()), call, "pageSize"));
        server.on("/app-api/member/auth/update-password", call -> {
            StubServer.User u = server.caller(call);
            String newPassword = call.get("newPassword");
            if (!u.password.equals(call.get("oldPassword"))) throw new StubServer.Refusal("原密码错误");
            if (newPassword == null || newPassword.isEmpty()) throw new StubServer.Refusal("请输入新密码");
            u.password = newPassword;
            return true;
        });
        server.on("/app-api/member/user/get-invite", call ->
                Map.of("count", invited.getOrDefault(server.caller(call), List.of()).size()));
        server.on("/v2/mmhz/app-user/getInviter", call -> {
            String userId = call.get("userId");
            for (StubServer.User u : server.users) {
                if (u.invitedNo.equals(userId)) return page(friends(u), call, "pagesize");
            }
            throw new StubServer.Refusal("没有这个用户");
        });
        server.on("/v2/mmhz/invited/friend-detail", call -> page(friends(server.caller(call)), call, "pageSize"));
        server.on("/prod-api/app/user/fan/getOnMyList", call -> {
            List<Object> fans = new ArrayList<>();
            for (StubServer.User f : invited.getOrDefault(server.caller(call), List.of())) fans.add(UserEndpoints.describe(f));
            return fans;
        });
    }

    private static List<Map<String, Object>> friends(StubServer.User u) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (StubServer.User f : invited.getOrDefault(u, List.of())) {
            rows.add(Map.of("nickname", f.nickname, "avatar", f.avatar, "createTime", joined.get(f)));
        }
        return rows;
    }

    static BigDecimal balance(StubServer.User u, int type) {
        BigDecimal sum = new BigDecimal("0.00");
        for (Map<String, Object> row : details.getOrDefault(u, List.of())) {
            if ((int) row.get("type") == type) sum = sum.add(new BigDecimal((String) row.get("amount")));
        }
        return sum;
    }

    /** The page that "page" (from 1) and the size key ask for (20 when not given), and the total. */
    private static Map<String, Object> page(List<Map<String, Object>> rows, StubServer.Call call, String sizeKey) {
        int size = call.getInt(sizeKey, 20);
        int from = Math.min(rows.size(), (call.getInt("page", 1) - 1) * size);
        Map<String, Object> result = new HashMap<>();
        result.put("list", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
        result.put("total", rows.size());
        return result;
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }
}
