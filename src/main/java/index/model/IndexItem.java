/*
 * Holds the index letter that IndexSorter.sortByLetter assigns to an entry.
 */
package index.model;

/**
 * @describe 索引项
 */

public class IndexItem {
    public String letter;

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }
}
