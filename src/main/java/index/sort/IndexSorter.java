/*
 * Gives each entry an index letter from the first character of its source string and sorts entries
 * A to Z with "#" last. Subclasses supply the source through getIndexSource; Latin letters are
 * upper-cased, Chinese characters go through the Pinyin helper library, and everything else
 * becomes "#". extractLetters then reads the letters back in list order.
 */
package index.sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import index.model.IndexItem;
import com.github.promeg.pinyinhelper.Pinyin;

/**
 * @describe 索引项排序器
 */

abstract public class IndexSorter<T extends IndexItem> {

    /**
     * 从 List 中提取出首字母
     */
    public List<String> extractLetters(List<T> indexList) {
        // Letters come back in list order, so sortByLetter must run first or entries will give
        // their unset letters.
        List<String> letters = new ArrayList<>();
        for (T entity : indexList) {
            letters.add(entity.getLetter());
        }
        return letters;
    }

    public void sortByLetter(List<T> indexList) {
        //生成ABCD..Z#的排序list
        for (T entity : indexList) {
            //取索引源的第一个字符建立索引
            String source = getIndexSource(entity);
            // getIndexSource must not return null; an empty source gets '#', which matches neither
            // branch below and ends up as "#".
            char index = source.isEmpty() ? '#' : source.charAt(0);
            String regex = "[A-Za-z]";
            if (String.valueOf(index).matches(regex)) {
                //如果是A-Z 或者 a-z
                entity.setLetter(String.valueOf(index).toUpperCase());
            } else if(Pinyin.isChinese(index)) {
                //汉字
                //转换成拼音首字母
                String letter = Pinyin.toPinyin(index).substring(0, 1);
                // Uses the first letter of the character's pinyin spelling.
                entity.setLetter(letter);
            }else{
                //如果是除了上面的
                entity.setLetter("#");
            }
        }

        //重写Collections的比较方法，以对包含索引的类进行排序。
        Collections.sort(indexList, new Comparator<T>() {
            @Override
            public int compare(T lhs, T rhs) {
                // "#" entries sort after every letter, and two "#" entries count as equal; for
                // sources "apple", "9x", "Bob" and "" the letters are A, #, B, # and the sorted
                // order is apple, Bob, then 9x and "" in their original order, since
                // Collections.sort is stable.
                if (lhs.getLetter().equals("#")) {
                    return rhs.getLetter().equals("#") ? 0 : 1;
                } else if (rhs.getLetter().equals("#")) {
                    return -1;
                } else {
                    //比较首字母
                    return lhs.getLetter().compareTo(rhs.getLetter());
                }
            }
        });
    }

    public abstract String getIndexSource(T entity);
}
