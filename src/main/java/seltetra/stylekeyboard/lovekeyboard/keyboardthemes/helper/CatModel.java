/*
 * A plain holder that pairs a name with an int selected value; its package-private fields can also
 * be set directly within the package.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.helper;

public class CatModel {
    String name;
    int selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}
