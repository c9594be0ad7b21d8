/*
 * Builds a word from a letter sequence against a list of candidate words. It keeps the first
 * letter, extends it with later letters in order while some listed word still starts with the
 * result, and returns the deepest match. buildWord sets the shared chars, words and lastChar,
 * expandWords then recurses one level at a time, and getSuggestionList afterwards returns the
 * collected words without duplicates. Calls share instance state, so calls on one instance must
 * not overlap.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class CopyOfSnippet {

    public String[] dict;

    ArrayList<String> suggestions = new ArrayList<String>();
private ArrayList<String> words;


    String firstChar, lastChar;

    int index;
    char[] chars;
    public String longestString = "";

    /**
     * dict[0] is the fallback result; an empty array throws ArrayIndexOutOfBoundsException here.
     */
    public CopyOfSnippet(String word[]) {
        dict = word;
        longestString = dict[0];
    }
    /**
     * letters must be non-empty. The first letter is fixed, and each later letter is tried as the
     * second. For example, with c,a,t the candidates are "ca" and "ct". suggestions and the
     * result start afresh on each call.
     */
    public String buildWord(ArrayList<String> strList, int lenth, char[] letters)
    {
        chars = letters;
        words = strList;
        suggestions.clear();
        longestString = dict[0];
        firstChar = chars[0] + "";
        lastChar = chars[chars.length - 1] + "";
        ArrayList<SortingModel> candidates = new ArrayList<SortingModel>();
        for (index = 1; index < chars.length; index++)
        {
            if (matchesAnyWord((firstChar + chars[index]).toCharArray()))
            {
                if(!(candidates.contains(firstChar + chars[index])))
                candidates.add(new SortingModel(firstChar + chars[index], index));
            }
        }
        // When no pair matches, the result stays dict[0] and suggestions stays empty.
        if (candidates.size() > 0)
        {
            expandWords(candidates);
        }

        return longestString;
    }

    /**
     * Each round appends one later letter to each candidate and keeps it if some word has the new
     * prefix; a candidate already at the last position becomes a suggestion. With nothing left to
     * extend, the result is the last suggestion, or, if there are none, the first candidate of
     * this round, and all of this round's candidates become suggestions. Example: c,a,t with words
     * [cat] goes "ca" to "cat", then "cat" is added and returned.
     */
    private void expandWords(ArrayList<SortingModel> candidates) {
        ArrayList<SortingModel> extended = new ArrayList<SortingModel>();
        for (SortingModel candidate : candidates) {
            if (candidate.position + 1 != chars.length) {
                for (int i = candidate.position + 1; i < chars.length; i++) {
                    if (hasPrefix((candidate.word + chars[i]).toCharArray(),false)) {
                        // Later rounds only need a prefix match; the last-letter rule applies to
                        // the first pair only.
                        extended.add(new SortingModel( candidate.word + chars[i], i));
                    }
                }
            } else {

                suggestions.add(candidate.word);

            }

        }


        if (extended.size() >= 1) {
            expandWords(extended);
        } else if(suggestions.size()>0){
            longestString=suggestions.get(suggestions.size()-1);

        }else {

            longestString = candidates.get(0).word;
            for(SortingModel model:candidates){
                suggestions.add(model.word);
            }
        }


    }

    // True when any word in the list starts with prefix and ends with the last letter.
    private boolean matchesAnyWord(char[] prefix) {
        boolean matched = false;
        String wordString = "";
        for (char c : prefix) {
            wordString += c;
        }
        for (String st : words) {
            // Every word is checked with no early exit; an empty list gives false.
            matched |= st.startsWith(wordString) && st.endsWith(lastChar);
        }

        return matched;
    }

    /**
     * Stops at the first word that starts with word; an empty list gives false.
     */
    private boolean hasPrefix(char[] word,boolean validword) {
        boolean hasPrefix = false;
        String wordString="";
        for (char c:word){
            wordString+=c;
        }

        for(String st:words){
            hasPrefix=(st.startsWith(wordString));
            if(hasPrefix)
                break;
        }

        return hasPrefix;
    }
    /**
     * Removes duplicates through a HashSet, so the order becomes hash order rather than insertion
     * order; the same list object is returned and is cleared by the next buildWord.
     */
    public   ArrayList<String> getSuggestionList(){

        if(suggestions==null)
            return null;
        else {
            Set<String> hashSet=new HashSet<String>();
            hashSet.addAll(suggestions);
            suggestions.clear();
            suggestions.addAll(hashSet);
            return  suggestions;}
    }
}
