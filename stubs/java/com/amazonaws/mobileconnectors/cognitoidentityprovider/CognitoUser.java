// Stand-in for the AWS Cognito user-pool SDK class CognitoUser.
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ForgotPasswordContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.NewPasswordContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.ForgotPasswordHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GenericHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GetDetailsHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.UpdateAttributesHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.VerificationHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoAccessToken;
import com.amazonaws.services.cognitoidentityprovider.model.InvalidParameterException;
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException;
import com.amazonaws.services.cognitoidentityprovider.model.UserNotConfirmedException;
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException;

import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A user of the pool by id (the phone number). The work runs at once on the calling thread; the
 * results of ...InBackground calls are posted to the main thread.
 */
public class CognitoUser {

    /**
     * Sessions last an hour; the stored refresh token then renews them silently.
     */
    private static final long SESSION_SECONDS = 3600;

    private final CognitoUserPool pool;

    private final String userId;

    CognitoUser(CognitoUserPool pool, String userId) {
        this.pool = pool;
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void getSessionInBackground(AuthenticationHandler callback) {
        getSession(callback, true);
    }

    /**
     * The handler has run before this returns.
     */
    public void getSession(AuthenticationHandler callback) {
        getSession(callback, false);
    }

    /**
     * A stored session (renewed if expired) goes to onSuccess. Otherwise the handler is asked for
     * the password, and the continuation signs in.
     */
    private void getSession(AuthenticationHandler callback, boolean background) {
        try {
            CognitoUserSession session = storedSession();
            if (session != null) {
                CognitoUserPool.post(background, () -> callback.onSuccess(session, null));
                return;
            }
            AuthenticationContinuation continuation = new AuthenticationContinuation() {
                @Override
                public void continueTask() {
                    signIn(authenticationDetails == null ? null : authenticationDetails.getPassword(), callback, background);
                }
            };
            CognitoUserPool.post(background, () -> callback.getAuthenticationDetails(continuation, userId));
        } catch (Exception e) {
            CognitoUserPool.post(background, () -> callback.onFailure(e));
        }
    }

    /**
     * A user created with a temporary password gets the NEW_PASSWORD_REQUIRED challenge first.
     */
    private void signIn(String givenPassword, AuthenticationHandler callback, boolean background) {
        try {
            JSONObject user = existingUser();
            // Here the password is compared locally with the plain value stored for the user. The
            // SDK instead proves the password to the user-pool service through the SRP exchange,
            // and the service gives the answer.
            if (givenPassword == null || !givenPassword.equals(user.getString("password"))) {
                throw new NotAuthorizedException("Incorrect username or password.");
            }
            String status = user.getString("status");
            if (status.equals("UNCONFIRMED")) {
                throw new UserNotConfirmedException("User is not confirmed.");
            }
            if (status.equals("FORCE_CHANGE_PASSWORD")) {
                NewPasswordContinuation continuation = new NewPasswordContinuation() {
                    @Override
                    public void continueTask() {
                        try {
                            CognitoUserPool.checkPassword(password);
                            user.put("password", password).put("status", "CONFIRMED");
                            pool.writeUser(userId, user);
                            CognitoUserSession session = startSession(user, null);
                            CognitoUserPool.post(background, () -> callback.onSuccess(session, null));
                        } catch (Exception e) {
                            CognitoUserPool.post(background, () -> callback.onFailure(e));
                        }
                    }
                };
                CognitoUserPool.post(background, () -> callback.authenticationChallenge(continuation));
                return;
            }
            CognitoUserSession session = startSession(user, null);
            CognitoUserPool.post(background, () -> callback.onSuccess(session, null));
        } catch (Exception e) {
            CognitoUserPool.post(background, () -> callback.onFailure(e));
        }
    }

    /**
     * The stored session, renewed with the refresh token if it has expired; null if none.
     */
    private CognitoUserSession storedSession() throws JSONException {
        if (userId == null) {
            throw new InvalidParameterException("User-ID is null");
        }
        JSONObject tokens = pool.readTokens(userId);
        if (tokens == null) {
            return null;
        }
        CognitoUserSession session = new CognitoUserSession(new CognitoAccessToken(tokens.getString("access_token")));
        if (session.isValid()) {
            return session;
        }
        JSONObject user = pool.readUser(userId);
        String refreshToken = tokens.optString("refresh_token", null);
        // Renewal here needs only a stored user and any non-null refresh token. A new access token
        // is made locally, with no check of the refresh token or its expiry. The SDK sends the
        // refresh token to the service, which can refuse it.
        return user == null || refreshToken == null ? null : startSession(user, refreshToken);
    }

    /**
     * Issues and stores a new access token; the refresh token is kept or, if null, made.
     */
    private CognitoUserSession startSession(JSONObject user, String refreshToken) throws JSONException {
        long now = System.currentTimeMillis() / 1000;
        JSONObject attributes = user.getJSONObject("attributes");
        JSONObject claims = new JSONObject()
                .put("sub", userId)
                .put("username", userId)
                .put("name", attributes.optString("name"))
                .put("family_name", attributes.optString("family_name"))
                .put("token_use", "access")
                .put("iat", now)
                .put("exp", now + SESSION_SECONDS);
        String accessToken = pool.sign(claims);
        // Only an access token and a refresh token are stored here. In the SDK, a session also
        // carries an ID token issued by the service.
        pool.writeTokens(userId, new JSONObject()
                .put("access_token", accessToken)
                .put("refresh_token", refreshToken != null ? refreshToken : UUID.randomUUID().toString()));
        return new CognitoUserSession(new CognitoAccessToken(accessToken));
    }

    private JSONObject existingUser() throws JSONException {
        JSONObject user = pool.readUser(userId);
        if (user == null) {
            throw new UserNotFoundException("User does not exist.");
        }
        return user;
    }

    private JSONObject signedInUser() throws JSONException {
        if (storedSession() == null) {
            throw new NotAuthorizedException("User is not authenticated");
        }
        return existingUser();
    }

    public void confirmSignUpInBackground(String confirmationCode, boolean forcedAliasCreation, GenericHandler callback) {
        // forcedAliasCreation is ignored here. In the SDK it decides whether confirmation goes
        // through when the user's alias is already in use.
        try {
            JSONObject user = existingUser();
            if (!user.getString("status").equals("UNCONFIRMED")) {
                throw new NotAuthorizedException("User cannot be confirmed. Current status is " + user.getString("status"));
            }
            CognitoUserPool.checkCode(user, "sign_up", confirmationCode);
            user.put("status", "CONFIRMED");
            pool.writeUser(userId, user);
            CognitoUserPool.post(true, callback::onSuccess);
        } catch (Exception e) {
            CognitoUserPool.post(true, () -> callback.onFailure(e));
        }
    }

    public void resendConfirmationCodeInBackground(VerificationHandler callback) {
        try {
            JSONObject user = existingUser();
            if (!user.getString("status").equals("UNCONFIRMED")) {
                throw new InvalidParameterException("User is already confirmed.");
            }
            CognitoUserCodeDeliveryDetails details = CognitoUserPool.sendCode(user, userId, "sign_up");
            pool.writeUser(userId, user);
            CognitoUserPool.post(true, () -> callback.onSuccess(details));
        } catch (Exception e) {
            CognitoUserPool.post(true, () -> callback.onFailure(e));
        }
    }

    /**
     * Stores the given attributes over the user's; no attribute needs verifying afterwards.
     */
    public void updateAttributesInBackground(CognitoUserAttributes attributes, UpdateAttributesHandler callback) {
        try {
            JSONObject user = signedInUser();
            JSONObject stored = user.getJSONObject("attributes");
            for (Map.Entry<String, String> attribute : attributes.getAttributes().entrySet()) {
                stored.put(attribute.getKey(), attribute.getValue());
            }
            pool.writeUser(userId, user);
            CognitoUserPool.post(true, () -> callback.onSuccess(new ArrayList<>()));
        } catch (Exception e) {
            CognitoUserPool.post(true, () -> callback.onFailure(e));
        }
    }

    public void getDetailsInBackground(GetDetailsHandler callback) {
        try {
            CognitoUserAttributes attributes = new CognitoUserAttributes();
            for (Map.Entry<String, String> attribute : CognitoUserPool.toMap(signedInUser().getJSONObject("attributes")).entrySet()) {
                attributes.addAttribute(attribute.getKey(), attribute.getValue());
            }
            CognitoUserDetails details = new CognitoUserDetails(attributes);
            CognitoUserPool.post(true, () -> callback.onSuccess(details));
        } catch (Exception e) {
            CognitoUserPool.post(true, () -> callback.onFailure(e));
        }
    }

    public void getAttributeVerificationCodeInBackground(String attributeName, VerificationHandler callback) {
        try {
            JSONObject user = signedInUser();
            CognitoUserCodeDeliveryDetails details = CognitoUserPool.sendCode(user, userId, attributeName);
            pool.writeUser(userId, user);
            CognitoUserPool.post(true, () -> callback.onSuccess(details));
        } catch (Exception e) {
            CognitoUserPool.post(true, () -> callback.onFailure(e));
        }
    }

    /**
     * Checks the code from getAttributeVerificationCodeInBackground and marks the attribute
     * verified ("<name>_verified" = "true"). The handler has run before this returns.
     */
    public void verifyAttribute(String attributeName, String verificationCode, GenericHandler callback) {
        try {
            JSONObject user = signedInUser();
            CognitoUserPool.checkCode(user, attributeName, verificationCode);
            user.getJSONObject("attributes").put(attributeName + "_verified", "true");
            pool.writeUser(userId, user);
            callback.onSuccess();
        } catch (Exception e) {
            callback.onFailure(e);
        }
    }

    /**
     * Logs a reset code and hands over the continuation that sets the new password with it.
     */
    public void forgotPasswordInBackground(ForgotPasswordHandler callback) {
        try {
            JSONObject user = existingUser();
            CognitoUserPool.sendCode(user, userId, "forgot_password");
            pool.writeUser(userId, user);
            ForgotPasswordContinuation continuation = new ForgotPasswordContinuation() {
                @Override
                public void continueTask() {
                    try {
                        JSONObject current = existingUser();
                        CognitoUserPool.checkPassword(password);
                        CognitoUserPool.checkCode(current, "forgot_password", verificationCode);
                        current.put("password", password);
                        pool.writeUser(userId, current);
                        CognitoUserPool.post(true, callback::onSuccess);
                    } catch (Exception e) {
                        CognitoUserPool.post(true, () -> callback.onFailure(e));
                    }
                }
            };
            CognitoUserPool.post(true, () -> callback.getResetCode(continuation));
        } catch (Exception e) {
            CognitoUserPool.post(true, () -> callback.onFailure(e));
        }
    }

    public void changePasswordInBackground(String oldUserPassword, String newUserPassword, GenericHandler callback) {
        try {
            JSONObject user = signedInUser();
            if (!user.getString("password").equals(oldUserPassword)) {
                throw new NotAuthorizedException("Incorrect username or password.");
            }
            CognitoUserPool.checkPassword(newUserPassword);
            user.put("password", newUserPassword);
            pool.writeUser(userId, user);
            CognitoUserPool.post(true, callback::onSuccess);
        } catch (Exception e) {
            CognitoUserPool.post(true, () -> callback.onFailure(e));
        }
    }

    /**
     * Forgets this user's tokens; the pool then has no current user.
     */
    public void signOut() {
        if (userId != null) {
            pool.writeTokens(userId, null);
        }
    }
}
