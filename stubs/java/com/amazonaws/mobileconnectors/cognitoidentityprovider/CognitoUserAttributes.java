// Stand-in for the AWS Cognito user-pool SDK class CognitoUserAttributes.
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

import java.util.HashMap;
import java.util.Map;

/**
 * User attributes by name, e.g. "name", "family_name", "custom:language".
 */
public class CognitoUserAttributes {

    private final Map<String, String> attributes = new HashMap<>();

    public void addAttribute(String attributeName, String attributeValue) {
        attributes.put(attributeName, attributeValue);
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }
}
