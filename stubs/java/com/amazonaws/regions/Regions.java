// Stand-in for the AWS Cognito user-pool SDK enum Regions.
package com.amazonaws.regions;

public enum Regions {
    EU_WEST_1
}
