// Stand-in for the AWS Cognito user-pool SDK class CognitoUserCodeDeliveryDetails.
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

/**
 * Where a code went. The stand-in sends none: every code is logged with the tag CognitoStandIn.
 */
public class CognitoUserCodeDeliveryDetails {

    private final String destination;

    private final String deliveryMedium;

    private final String attributeName;

    CognitoUserCodeDeliveryDetails(String destination, String deliveryMedium, String attributeName) {
        this.destination = destination;
        this.deliveryMedium = deliveryMedium;
        this.attributeName = attributeName;
    }

    public String getDestination() {
        return destination;
    }

    public String getDeliveryMedium() {
        return deliveryMedium;
    }

    public String getAttributeName() {
        return attributeName;
    }
}
