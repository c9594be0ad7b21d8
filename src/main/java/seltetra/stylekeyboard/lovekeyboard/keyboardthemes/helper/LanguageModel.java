/*
 * A plain holder for an entry with an int id, a name, a link string and an int selected value. Its
 * fields are package-private, so classes in the same package can set them without the setters.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.helper;

public class LanguageModel {
    int id;
    String name;
    String link;
    int selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}
