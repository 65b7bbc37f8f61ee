/*
 * Plain mutable holder filled one field at a time through setters; MoreAppsAdapter reads only the
 * name, as the row label, and the link, from which it builds store URLs.
 */
package ads.common.core.helper;

/**
 * One promoted app from the remote config. The link is the app's package name.
 */
public class AppItem {
    private int id;
    private String name;
    private String logoUrl;
    private String link;

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
