package done.webee.data.model;

import org.parceler.Parcel;

/**
 * One entry of Hotel.reviews. No screen reads a review's fields, so none are mapped.
 */
@Parcel
public class Review {
}
