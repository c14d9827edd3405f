/*
 * Builds a question's answer string from option taps, where option index 0 is "A", 1 is "B" and so
 * on. For question types 2 and 4 the tapped letter is toggled within the current answer. Types 1
 * and 3 keep at most one letter, and tapping it again clears it. Every multi-letter result is
 * sorted and then passed through getNoRepeatString, so letters come out in alphabetical order with
 * no repeats.
 */
package com.zalronix.kaoyantkt.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TiKuUtil {

    /**
     * 选择题从选择结果中选出当前选项 按字母顺序排序
     */
    public static String getChoiceAnswer(String answer, int index, int mQuestionType) {
        StringBuilder builder = new StringBuilder();
        String indexText = getChar(index);
        // With no answer yet, the tapped letter alone is the result for any type. For a non-null
        // answer with a type other than 1 to 4, nothing is added and the result is "".
        if (answer == null) {
            builder.append(indexText);
        } else if (mQuestionType == 2 || mQuestionType == 4) {
            // 多选：已选则取消，未选则加入
            if (answer.contains(indexText)) {
                // Removes the letter when it was already chosen. The letters A to Z are literal in
                // a regex, so replaceAll removes every copy. For example, answer "AC" with index 2
                // gives "A", and with index 1 builds "BAC", which sorts to "ABC".
                answer = answer.replaceAll(indexText, "");
            } else {
                builder.append(indexText);
            }
            builder.append(answer);
        } else if (mQuestionType == 1
                || mQuestionType == 3) {
            // 单选：再次点击同一选项则取消
            if (answer.contains(indexText)) {
                // For single choice, tapping the chosen option clears the answer. Any other tap
                // replaces the answer with the new letter.
                return "";
            } else {
                return indexText;
            }
        }
        // After sorting, any repeated letters sit next to each other, and getNoRepeatString keeps
        // one of each.
        char[] answers = builder.toString().toCharArray();
        Arrays.sort(answers);
        return getNoRepeatString(answers);
    }

    /**
     * 答案前整理用的
     */
    public static String getChar(int d) {
        //A的ASCII码值为65
        int i = 65 + d;
        // Index 0 gives "A" and 3 gives "D". Index 26 or above gives characters past "Z".
        return String.valueOf((char) i);
    }

    public static String getNoRepeatString(char[] chars) {
        // Keeps the first copy of each character in its original order. null or an empty array
        // gives "".
        if (chars != null && chars.length != 0) {
            StringBuffer stringBuffer = new StringBuffer();
            List<Character> list = new ArrayList<Character>();

            for(int i = 0; i < chars.length; ++i) {
                if (!list.contains(chars[i])) {
                    stringBuffer.append(chars[i]);
                    list.add(chars[i]);
                }
            }

            return stringBuffer.toString();
        } else {
            return "";
        }
    }
}
