package done.webee.ui.supported_language_list;

/**
 * A language the app can switch to: its code ("en") and display name.
 */
public class LanguageModel {
    public String code;
    public String name;

    public LanguageModel(String code, String name) {
        this.code = code;
        this.name = name;
    }
}
