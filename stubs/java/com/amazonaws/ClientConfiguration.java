// Stand-in for the AWS Cognito user-pool SDK class ClientConfiguration; it holds no settings.
package com.amazonaws;

public class ClientConfiguration {
}
