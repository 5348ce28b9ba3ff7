// Back-end stand-in: signing in and out, verification codes, registration and passwords. Passwords
// arrive as the MD5 hex the app computes and are compared with the stored one.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Base64;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;

import server.BackendServer.Call;
import server.BackendServer.Fail;

/**
 * Registers the sign-in, verification-code, registration, password and WeChat binding routes, most
 * of them through server.open and the rest through server.on. SMS codes go into the store with
 * their send time, and any pending code no older than ten minutes passes a check. Picture codes
 * are kept under a random id and compared without regard to case. A new account is a deep copy of
 * the stored worker_template, and signing in issues a token only when account_status is not "2".
 * Each unionid has one WeChat customer record, and binding it moves the is_wechat_bind flag from
 * the worker who had it to the new one.
 */
public class AuthHandler implements BackendServer.Handler {
    private static final long CODE_LIFETIME = 10 * 60 * 1000;
    private final Random random = new Random();

    @Override
    public void register(BackendServer server) {
        server.open("POST worker/login", c -> {
            JsonObject worker = registered(c);
            if (!worker.get("password").getAsString().equals(c.need("password", "请输入密码"))) {
                throw new Fail("手机号或密码错误");
            }
            return loginData(c, worker, true);
        });
        server.open("GET worker/web/code", c -> pictureCode(c.store));
        server.open("POST worker/verify/send_code", c -> {
            // The phone and type travel RSA/AES-encrypted for a key that is not here, so the code
            // is sent to whoever asked, as the log shows.
            if (!c.body.contains("verify_key") || !c.body.contains("verify_data")) {
                throw new Fail("参数错误");
            }
            String code = String.format("%06d", random.nextInt(1000000));
            c.store.smsCodes.put(code, System.currentTimeMillis());
            c.store.lastSmsCode = code;
            System.out.println("SMS code (phone encrypted in request): " + code);
            return new JsonObject();
        });
        server.open("GET worker/verify_code", c -> {
            registered(c);
            checkSmsCode(c, "verify_code");
            return new JsonObject();
        });
        server.open("POST worker/sms_verify_login", c -> {
            String phone = c.need("phone", "请输入手机号码");
            checkSmsCode(c, "verify_code");
            JsonObject worker = c.store.find("workers", "worker_telephone", phone);
            if (worker == null && !"2".equals(c.get("login_type"))) {
                JsonObject answer = new JsonObject();
                answer.addProperty("register_status", "2");
                answer.addProperty("worker_telephone", phone);
                return answer;
            }
            return loginData(c, worker != null ? worker : newWorker(c, ""), true);
        });
        server.open("GET worker/check_phone", c -> {
            unregistered(c);
            String shown = c.store.pictureCodes.get(c.get("code_id"));
            if (shown == null || !shown.equalsIgnoreCase(c.need("code", "请输入图片验证码"))) {
                throw new Fail("图片验证码错误");
            }
            checkSmsCode(c, "verify_code");
            return new JsonObject();
        });
        server.open("POST worker/register", c -> {
            unregistered(c);
            checkSmsCode(c, "verify_code");
            return loginData(c, newWorker(c, c.need("password", "请先设置登录密码")), true);
        });
        server.open("PUT worker/forget", c -> {
            JsonObject worker = registered(c);
            checkSmsCode(c, "verify_code");
            worker.addProperty("password", c.need("password", "请输入新密码"));
            return loginData(c, worker, false);
        });
        server.open("POST worker/check_common_password", c -> {
            // "1" when the password is an account's own, so the app keeps a filled-in one masked.
            JsonObject answer = new JsonObject();
            answer.addProperty("check", c.store.find("workers", "password", c.need("password", "请输入密码")) != null ? "1" : "0");
            return answer;
        });
        server.open("POST worker/one_check_login", c -> {
            // The carrier's check of login_token is not available to the stand-in.
            throw new Fail("本机号码校验失败，请使用其他方式登录");
        });
        server.on("POST worker/login_out", c -> {
            c.store.tokens.remove(c.token);
            return new JsonObject();
        });
        server.on("PUT worker/update_password", c -> {
            if (!c.worker.get("password").getAsString().equals(c.need("old_password", "请输入原密码"))) {
                throw new Fail("原密码错误");
            }
            c.worker.addProperty("password", c.need("new_password", "请输入新密码"));
            return new JsonObject();
        });
        server.open("POST worker/wechat_bind_check", c -> {
            // One WeChat customer per unionid, bound to at most one worker.
            String unionid = c.need("unionid", "微信授权失败");
            JsonObject wechat = c.store.find("wechat_customers", "unionid", unionid);
            if (wechat == null) {
                wechat = new JsonObject();
                wechat.addProperty("wechat_customer_id", c.store.nextId("wechat_customers", "wechat_customer_id"));
                wechat.addProperty("unionid", unionid);
                wechat.addProperty("worker_id", "");
                wechat.addProperty("bind_time", "");
                c.store.list("wechat_customers").add(wechat);
            }
            wechat.addProperty("nickname", c.get("nickname"));
            wechat.addProperty("avatar", c.get("avatar"));
            wechat.addProperty("openid", c.get("openid"));
            JsonObject answer = new JsonObject();
            answer.add("wechat_customer_id", wechat.get("wechat_customer_id"));
            JsonObject bound = c.store.find("workers", "worker_id", wechat.get("worker_id").getAsString());
            JsonObject worker = c.store.tokens.containsKey(c.token) ? c.store.signedIn(c.token) : null;
            answer.addProperty("bind_status", bound != null ? "1" : "0");
            answer.add("worker_id", bound != null ? bound.get("worker_id") : worker != null ? worker.get("worker_id") : null);
            if (bound != null) {
                String phone = bound.get("worker_telephone").getAsString();
                answer.addProperty("prompt", "该微信已绑定账号" + phone.substring(0, 3) + "****" + phone.substring(7) + "，请先解除绑定");
            }
            return answer;
        });
        server.open("POST worker/wechat_login", c -> {
            JsonObject wechat = wechat(c);
            if (!wechat.get("worker_id").getAsString().equals(c.need("worker_id", "请先绑定手机号"))) {
                throw new Fail("该微信未绑定此账号，请重新授权");
            }
            return loginData(c, c.store.find("workers", "worker_id", c.get("worker_id")), true);
        });
        server.open("POST worker/phone_wechat_bind_detail", c -> {
            c.need("phone", "请输入手机号码");
            checkSmsCode(c, "code");
            JsonObject worker = registered(c);
            JsonObject wechat = wechat(c);
            String workerId = worker.get("worker_id").getAsString();
            // The phone's code is checked here, so this WeChat may then be bound to its account.
            wechat.addProperty("verified_worker_id", workerId);
            JsonObject earlier = c.store.find("wechat_customers", "worker_id", workerId);
            if (earlier == null) {
                bind(c.store, wechat, worker);
            }
            JsonArray bindData = new JsonArray();
            for (JsonObject entry : earlier == null || earlier == wechat ? new JsonObject[]{wechat} : new JsonObject[]{earlier, wechat}) {
                JsonObject data = new JsonObject();
                for (String key : new String[]{"wechat_customer_id", "unionid", "nickname", "avatar", "bind_time"}) {
                    data.add(key, entry.get(key));
                }
                data.addProperty("bind_status", workerId.equals(entry.get("worker_id").getAsString()) ? "1" : "0");
                bindData.add(data);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("worker_id", workerId);
            answer.add("bind_data", bindData);
            return answer;
        });
        server.open("PUT worker/wechat_bind", c -> {
            JsonObject wechat = wechat(c);
            String workerId = c.need("worker_id", "请先登录");
            JsonObject worker = c.store.find("workers", "worker_id", workerId);
            JsonObject signedIn = c.store.tokens.containsKey(c.token) ? c.store.signedIn(c.token) : null;
            if (worker == null || worker != signedIn && !workerId.equals(Store.str(wechat, "verified_worker_id"))) {
                throw new Fail("请先验证手机号");
            }
            if (!wechat.get("worker_id").getAsString().isEmpty() && !wechat.get("worker_id").getAsString().equals(workerId)) {
                throw new Fail("该微信已绑定其他账号");
            }
            JsonObject earlier = c.store.find("wechat_customers", "worker_id", workerId);
            if (earlier != null && earlier != wechat) {
                // Bind type 2, 确认换绑: the account's earlier WeChat can no longer sign in.
                if (!"2".equals(c.get("bind_type"))) {
                    throw new Fail("该账号已绑定其他微信");
                }
                earlier.addProperty("worker_id", "");
            }
            bind(c.store, wechat, worker);
            JsonObject answer = new JsonObject();
            answer.addProperty("worker_id", workerId);
            answer.add("wechat_customer_id", wechat.get("wechat_customer_id"));
            return answer;
        });
        server.on("PUT worker/wechat_unbind", c -> {
            JsonObject wechat = c.store.find("wechat_customers", "wechat_customer_id", c.need("wechat_customer_id", "参数错误"));
            if (wechat == null || !wechat.get("worker_id").getAsString().equals(c.worker.get("worker_id").getAsString())) {
                throw new Fail("未绑定该微信");
            }
            wechat.addProperty("worker_id", "");
            c.worker.addProperty("is_wechat_bind", "0");
            return new JsonObject();
        });
        server.on("GET worker/wechat_bind_detail", c -> {
            JsonObject wechat = c.store.find("wechat_customers", "worker_id", c.worker.get("worker_id").getAsString());
            JsonObject answer = new JsonObject();
            answer.addProperty("bind_status", wechat != null ? "1" : "0");
            for (String key : new String[]{"nickname", "avatar", "wechat_customer_id"}) {
                answer.addProperty(key, Store.str(wechat, key));
            }
            return answer;
        });
        server.on("PUT register_phone", c -> {
            unregistered(c);
            checkSmsCode(c, "sms_code");
            c.worker.addProperty("worker_telephone", c.get("phone"));
            return new JsonObject();
        });
    }

    private static JsonObject registered(Call c) {
        JsonObject worker = c.store.find("workers", "worker_telephone", c.need("phone", "请输入手机号码"));
        if (worker == null) {
            throw new Fail("该手机号未注册");
        }
        return worker;
    }

    private static void unregistered(Call c) {
        if (c.store.find("workers", "worker_telephone", c.need("phone", "请输入手机号码")) != null) {
            throw new Fail("该手机号已注册");
        }
    }

    /** The WeChat customer of the request's wechat_customer_id, which must carry its unionid. */
    private static JsonObject wechat(Call c) {
        JsonObject wechat = c.store.find("wechat_customers", "wechat_customer_id", c.get("wechat_customer_id"));
        if (wechat == null || !wechat.get("unionid").getAsString().equals(c.get("unionid"))) {
            throw new Fail("微信授权失败，请重新授权");
        }
        return wechat;
    }

    /** Binds the WeChat to the worker; a worker it was bound to before loses it. */
    private static void bind(Store store, JsonObject wechat, JsonObject worker) {
        JsonObject before = store.find("workers", "worker_id", wechat.get("worker_id").getAsString());
        if (before != null) {
            before.addProperty("is_wechat_bind", "0");
        }
        wechat.add("worker_id", worker.get("worker_id"));
        wechat.addProperty("bind_time", String.valueOf(System.currentTimeMillis() / 1000));
        worker.addProperty("is_wechat_bind", "1");
    }

    static void checkSmsCode(Call c, String key) {
        c.store.smsCodes.values().removeIf(sent -> System.currentTimeMillis() - sent > CODE_LIFETIME);
        if (!c.store.smsCodes.containsKey(c.need(key, "请输入验证码"))) {
            throw new Fail("验证码错误或已过期");
        }
    }

    private static JsonObject newWorker(Call c, String password) {
        JsonObject worker = c.store.object("worker_template").deepCopy();
        worker.addProperty("worker_id", c.store.nextId("workers", "worker_id"));
        worker.addProperty("worker_telephone", c.get("phone"));
        worker.addProperty("password", password);
        worker.addProperty("lat", c.get("lat"));
        worker.addProperty("lng", c.get("lon"));
        c.store.list("workers").add(worker);
        return worker;
    }

    /** The worker's LoginData; with session, a stopped account ("2") still gets no token. */
    private static JsonObject loginData(Call c, JsonObject worker, boolean session) {
        JsonObject answer = new JsonObject();
        if (session && !"2".equals(worker.get("account_status").getAsString())) {
            answer.addProperty("token", c.store.signIn(worker));
        }
        answer.addProperty("is_super_login", "0");
        answer.addProperty("register_status", "1");
        for (String key : new String[]{"account_status", "nickname", "thumb", "worker_telephone"}) {
            answer.add(key, worker.get(key));
        }
        answer.add("account_stop_contact", c.store.object("config").get("account_stop_contact"));
        answer.add("service_contact", c.store.object("contact_phones").get("worker_wait_check_logic"));
        return answer;
    }

    /** A four-digit code drawn into a PNG, sent as base64 as the app expects. */
    private JsonObject pictureCode(Store store) throws Exception {
        String code = Integer.toString(1000 + random.nextInt(9000));
        String id = UUID.randomUUID().toString().replace("-", "");
        store.pictureCodes.put(id, code);
        store.lastPictureCode = code;
        System.setProperty("java.awt.headless", "true");
        BufferedImage image = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xE8F0FE));
        g.fillRect(0, 0, 100, 40);
        g.setColor(new Color(0x1A3D8F));
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 26));
        g.drawString(code, 18, 30);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        JsonObject answer = new JsonObject();
        answer.addProperty("code_id", id);
        answer.addProperty("url", "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray()));
        return answer;
    }
}
