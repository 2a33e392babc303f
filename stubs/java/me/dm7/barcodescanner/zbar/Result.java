package me.dm7.barcodescanner.zbar;

/** Stand-in for the scan result of me.dm7.barcodescanner:zbar: the decoded text of a code. */
public class Result {
    private String contents;

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }
}
