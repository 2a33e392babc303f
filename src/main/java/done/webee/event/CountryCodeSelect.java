/*
 * Event carrying one selected CountryCode, fixed at construction and exposed only through its
 * getter.
 */
package done.webee.event;

import done.webee.data.model.CountryCode;

public class CountryCodeSelect {
    private final CountryCode countryCode;

    public CountryCodeSelect(CountryCode countryCode) {
        this.countryCode = countryCode;
    }

    public CountryCode getCountryCode() {
        return countryCode;
    }
}
