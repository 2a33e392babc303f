/*
 * Turns an exception from the Cognito user-pool SDK into a message for the user, using the Context
 * given at construction to load localized strings. The exception is tested in a fixed order: first
 * against specific service exception types, then against the broader AmazonClientException.
 * Anything else gets the generic error text. Most types map to one string each. Lambda validation
 * errors and client errors look further inside the exception before choosing.
 */
package done.webee.util;

import android.content.Context;

import com.amazonaws.AmazonClientException;
import com.amazonaws.services.cognitoidentityprovider.model.AliasExistsException;
import com.amazonaws.services.cognitoidentityprovider.model.CodeDeliveryFailureException;
import com.amazonaws.services.cognitoidentityprovider.model.CodeMismatchException;
import com.amazonaws.services.cognitoidentityprovider.model.ExpiredCodeException;
import com.amazonaws.services.cognitoidentityprovider.model.InternalErrorException;
import com.amazonaws.services.cognitoidentityprovider.model.InvalidEmailRoleAccessPolicyException;
import com.amazonaws.services.cognitoidentityprovider.model.InvalidLambdaResponseException;
import com.amazonaws.services.cognitoidentityprovider.model.InvalidParameterException;
import com.amazonaws.services.cognitoidentityprovider.model.InvalidPasswordException;
import com.amazonaws.services.cognitoidentityprovider.model.InvalidSmsRoleAccessPolicyException;
import com.amazonaws.services.cognitoidentityprovider.model.InvalidSmsRoleTrustRelationshipException;
import com.amazonaws.services.cognitoidentityprovider.model.LimitExceededException;
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException;
import com.amazonaws.services.cognitoidentityprovider.model.PasswordResetRequiredException;
import com.amazonaws.services.cognitoidentityprovider.model.ResourceNotFoundException;
import com.amazonaws.services.cognitoidentityprovider.model.TooManyFailedAttemptsException;
import com.amazonaws.services.cognitoidentityprovider.model.TooManyRequestsException;
import com.amazonaws.services.cognitoidentityprovider.model.UnexpectedLambdaException;
import com.amazonaws.services.cognitoidentityprovider.model.UserLambdaValidationException;
import com.amazonaws.services.cognitoidentityprovider.model.UserNotConfirmedException;
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException;
import com.amazonaws.services.cognitoidentityprovider.model.UsernameExistsException;

import done.webee.R;

public class CognitoErrorUtil {

    /**
     * Kept only to resolve string resources. An Activity passed in is held for as long as this
     * object lives.
     */
    private final Context context;

    public CognitoErrorUtil(Context context) {
        this.context = context;
    }

    /**
     * The instanceof chain runs top to bottom and the first match wins, so a specific type must
     * stay above any supertype it extends. The Cognito service exceptions extend
     * AmazonServiceException, which extends AmazonClientException. The AmazonClientException
     * branch must therefore stay after all of them, or it would catch them first and report them
     * as a network problem.
     */
    public String getUserErrorMessageByErrorType(Exception errorType) {
        String message;
        // Internal, resource-not-found and unexpected-lambda errors all share the generic message
        // rather than getting a specific one.
        if (errorType instanceof InternalErrorException) {
            message = context.getString(R.string.message_generic_error);
        } else if (errorType instanceof InvalidParameterException) {
            message = context.getString(R.string.error_cognito_invalid_parameter_exception);
        } else if (errorType instanceof NotAuthorizedException) {
            message = context.getString(R.string.error_cognito_user_not_authorized_exception);
        } else if (errorType instanceof PasswordResetRequiredException) {
            message = context.getString(R.string.error_cognito_password_reset_required_exception);
        } else if (errorType instanceof ResourceNotFoundException) {
            message = context.getString(R.string.message_generic_error);
        } else if (errorType instanceof TooManyRequestsException) {
            message = context.getString(R.string.error_cognito_too_many_request_exception);
        } else if (errorType instanceof UserNotConfirmedException) {
            message = context.getString(R.string.error_cognito_user_not_confirmed_exception);
        } else if (errorType instanceof UserNotFoundException) {
            message = context.getString(R.string.error_cognito_user_not_found_exception);
        } else if (errorType instanceof AliasExistsException) {
            message = context.getString(R.string.error_cognito_alias_exists_exception);
        } else if (errorType instanceof UnexpectedLambdaException) {
            message = context.getString(R.string.message_generic_error);
        } else if (errorType instanceof UserLambdaValidationException) {
            // The server-supplied message is shown unless it contains "435". In that case a
            // dedicated localized string replaces it.
            UserLambdaValidationException lambdaException = ((UserLambdaValidationException) errorType);
            if (lambdaException.getErrorMessage().contains("435")) {
                message = context.getString(R.string.error_cognito_unexpected_lambda_for_onzone_435_exception);
            } else {
                // The user sees the raw text returned by the user-pool trigger, without
                // localization.
                message = ((UserLambdaValidationException) errorType).getErrorMessage();
            }

        } else if (errorType instanceof CodeDeliveryFailureException) {
            message = context.getString(R.string.error_cognito_code_delivery_failure_exception);
        } else if (errorType instanceof InvalidEmailRoleAccessPolicyException) {
            message = context.getString(R.string.error_cognito_invalid_email_role_access_policy_exception);
        } else if (errorType instanceof InvalidLambdaResponseException) {
            message = context.getString(R.string.error_cognito_invalid_lambda_response_exception);
        } else if (errorType instanceof InvalidPasswordException) {
            message = context.getString(R.string.error_cognito_invalid_password_exception);
        } else if (errorType instanceof InvalidSmsRoleAccessPolicyException) {
            message = context.getString(R.string.error_cognito_invalid_sms_role_access_policy_exception);
        } else if (errorType instanceof InvalidSmsRoleTrustRelationshipException) {
            message = context.getString(R.string.error_cognito_invalid_sms_role_trust_relationship_exception);
        } else if (errorType instanceof UsernameExistsException) {
            message = context.getString(R.string.error_cognito_username_exists_exception);
        } else if (errorType instanceof CodeMismatchException) {
            message = context.getString(R.string.error_cognito_code_mismatch_exception);
        } else if (errorType instanceof ExpiredCodeException) {
            message = context.getString(R.string.error_cognito_expired_code_exception);
        } else if (errorType instanceof LimitExceededException) {
            message = context.getString(R.string.error_cognito_limit_exceeded_exception);
        } else if (errorType instanceof TooManyFailedAttemptsException) {
            message = context.getString(R.string.error_cognito_too_many_failed_attempts_exception);
        } else if (errorType instanceof AmazonClientException) {
            Throwable innerException = errorType.getCause();
            if (innerException instanceof UserNotFoundException) {
                message = context.getString(R.string.error_cognito_user_not_found_exception);
            } else {
                message = context.getString(R.string.message_no_network_connection);
            }
        } else {
            message = context.getString(R.string.message_generic_error);
        }
        return message;
    }
}
