// Stand-in for the AWS Cognito user-pool SDK class CognitoDevice; never handed out (no device tracking).
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

public class CognitoDevice {
}
