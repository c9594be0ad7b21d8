/*
 * Plain mutable holder that pairs a word with an int position.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

public class SortingModel {

    public String word;
    public int position;

    public SortingModel(String word, int position) {
        this.word = word;
        this.position = position;
    }
}
