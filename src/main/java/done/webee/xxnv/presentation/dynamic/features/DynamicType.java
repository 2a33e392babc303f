/*
 * Enumerates the two dynamic types, Service and InRoomDining.
 */
package done.webee.xxnv.presentation.dynamic.features;

public enum DynamicType {
    Service,
    InRoomDining;
}
