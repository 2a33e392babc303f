// Stand-in for the AWS Cognito user-pool SDK class CognitoUserPool: the pool lives on the device.
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.SignUpHandler;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.cognitoidentityprovider.model.CodeMismatchException;
import com.amazonaws.services.cognitoidentityprovider.model.InvalidPasswordException;
import com.amazonaws.services.cognitoidentityprovider.model.UsernameExistsException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A user pool kept in the app's SharedPreferences file "cognito_stand_in" and seeded from
 * demo-users.json beside this class. Entry "user:<id>" holds a user as JSON (password, status
 * UNCONFIRMED / CONFIRMED / FORCE_CHANGE_PASSWORD, attributes, pending "code:<purpose>"),
 * "tokens:<id>" the tokens of a signed-in user and "last_user" the current user's id. The pool
 * ids, configuration and region are not used. Codes are not sent: they are logged with the tag
 * CognitoStandIn.
 */
public class CognitoUserPool {

    private static final String TAG = "CognitoStandIn";

    private static final SecureRandom RANDOM = new SecureRandom();

    private final SharedPreferences preferences;

    public CognitoUserPool(Context context, String userPoolId, String clientId, String clientSecret, ClientConfiguration clientConfiguration, Regions region) {
        preferences = context.getSharedPreferences("cognito_stand_in", Context.MODE_PRIVATE);
        seedDemoUsers();
    }

    /**
     * Never null: with nobody signed in, the user's id is null.
     */
    public CognitoUser getCurrentUser() {
        return new CognitoUser(this, preferences.getString("last_user", null));
    }

    public CognitoUser getUser(String userId) {
        return new CognitoUser(this, userId);
    }

    /**
     * The new user stays unconfirmed until the logged code is confirmed. The validation data is
     * not used.
     */
    public void signUpInBackground(String userId, String password, CognitoUserAttributes userAttributes, Map<String, String> validationData, SignUpHandler callback) {
        try {
            if (readUser(userId) != null) {
                throw new UsernameExistsException("User already exists");
            }
            checkPassword(password);
            JSONObject user = newUser(userId, password, "UNCONFIRMED", userAttributes.getAttributes());
            CognitoUserCodeDeliveryDetails details = sendCode(user, userId, "sign_up");
            writeUser(userId, user);
            post(true, () -> callback.onSuccess(getUser(userId), false, details));
        } catch (Exception e) {
            post(true, () -> callback.onFailure(e));
        }
    }

    private void seedDemoUsers() {
        try (InputStream in = CognitoUserPool.class.getResourceAsStream("demo-users.json")) {
            if (in == null) {
                throw new IllegalStateException("demo-users.json is not on the class path");
            }
            JSONArray users = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < users.length(); i++) {
                JSONObject demo = users.getJSONObject(i);
                String userId = demo.getString("username");
                if (readUser(userId) == null) {
                    writeUser(userId, newUser(userId, demo.getString("password"), demo.getString("status"), toMap(demo.getJSONObject("attributes"))));
                }
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("bad demo-users.json", e);
        }
    }

    private static JSONObject newUser(String userId, String password, String status, Map<String, String> attributes) throws JSONException {
        JSONObject stored = new JSONObject();
        for (Map.Entry<String, String> attribute : attributes.entrySet()) {
            stored.put(attribute.getKey(), attribute.getValue());
        }
        stored.put("sub", userId);
        if (!stored.has("phone_number")) {
            stored.put("phone_number", userId);
        }
        return new JSONObject().put("password", password).put("status", status).put("attributes", stored);
    }

    static Map<String, String> toMap(JSONObject json) throws JSONException {
        Map<String, String> map = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, json.getString(key));
        }
        return map;
    }

    JSONObject readUser(String userId) throws JSONException {
        String json = preferences.getString("user:" + userId, null);
        return json == null ? null : new JSONObject(json);
    }

    void writeUser(String userId, JSONObject user) {
        preferences.edit().putString("user:" + userId, user.toString()).apply();
    }

    JSONObject readTokens(String userId) throws JSONException {
        String json = preferences.getString("tokens:" + userId, null);
        return json == null ? null : new JSONObject(json);
    }

    /**
     * Stores the tokens and makes the user current; null tokens sign the user out.
     */
    void writeTokens(String userId, JSONObject tokens) {
        SharedPreferences.Editor editor = preferences.edit();
        if (tokens != null) {
            editor.putString("tokens:" + userId, tokens.toString()).putString("last_user", userId);
        } else {
            editor.remove("tokens:" + userId);
            if (userId.equals(preferences.getString("last_user", null))) {
                editor.remove("last_user");
            }
        }
        editor.apply();
    }

    /**
     * Builds a JWT signed with HMAC-SHA256 under a key made once per device.
     */
    String sign(JSONObject claims) {
        String key = preferences.getString("signing_key", null);
        if (key == null) {
            byte[] bytes = new byte[32];
            RANDOM.nextBytes(bytes);
            key = base64Url(bytes);
            preferences.edit().putString("signing_key", key).apply();
        }
        String body = base64Url("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                + "." + base64Url(claims.toString().getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return body + "." + base64Url(mac.doFinal(body.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static String base64Url(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    /**
     * Makes a 6-digit code for the purpose ("sign_up", "forgot_password" or an attribute name),
     * keeps it in the user and logs it in place of an SMS. The caller writes the user.
     */
    static CognitoUserCodeDeliveryDetails sendCode(JSONObject user, String userId, String purpose) throws JSONException {
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000));
        user.put("code:" + purpose, code);
        Log.i(TAG, "code for " + userId + " (" + purpose + "): " + code);
        String attribute = purpose.equals("sign_up") || purpose.equals("forgot_password") ? "phone_number" : purpose;
        return new CognitoUserCodeDeliveryDetails(user.getJSONObject("attributes").optString(attribute, userId), "SMS", attribute);
    }

    /**
     * Removes the code from the user when it matches.
     */
    static void checkCode(JSONObject user, String purpose, String code) {
        if (code == null || !code.equals(user.optString("code:" + purpose, null))) {
            throw new CodeMismatchException("Invalid verification code provided, please try again.");
        }
        user.remove("code:" + purpose);
    }

    /**
     * At least 8 characters with a digit.
     */
    static void checkPassword(String password) {
        if (password == null || password.length() < 8 || !password.matches(".*\\d.*")) {
            throw new InvalidPasswordException("Password did not conform with policy: at least 8 characters with a digit");
        }
    }

    /**
     * Callbacks of ...InBackground calls arrive on the main thread; others run at once.
     */
    static void post(boolean background, Runnable callback) {
        if (background) {
            new Handler(Looper.getMainLooper()).post(callback);
        } else {
            callback.run();
        }
    }
}
