/*
 * Club data stored inside SelectedClub. Gson reads and writes the fields by name, so renaming a
 * field changes the stored JSON and stops older rows from filling it.
 */
package bramerex.ru.fitnesskit.db.entity;

public class Club {
    private int id;
    private String vkNewsDomain;
    private String postHeader;

    public Club(int id, String vkNewsDomain, String postHeader) {
        this.id = id;
        this.vkNewsDomain = vkNewsDomain;
        this.postHeader = postHeader;
    }

    public int getId() {
        return id;
    }

    public String getVkNewsDomain() {
        return vkNewsDomain;
    }

    public String getPostHeader() {
        return postHeader;
    }
}
