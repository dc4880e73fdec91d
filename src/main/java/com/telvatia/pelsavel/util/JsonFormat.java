/*
 * Pretty-prints JSON text in one pass, breaking the line after each comma and opening bracket and
 * before each closing one, and indenting two spaces per nesting level. Quoted strings are copied
 * untouched, so commas and brackets inside them stay in place, and whitespace already present is
 * kept.
 */
package com.telvatia.pelsavel.util;

public class JsonFormat {

    private static final String empty = "  ";

    public static String format(String jsonStr) {
        try {
            char[] json = jsonStr.toCharArray();

            StringBuilder result = new StringBuilder();
            int level = 0;
            LABEL:
            for (int i = 0; i < json.length; i++) {
                char ch = json[i];
                // Copies until a quote preceded by an even number of backslashes, then continue
                // LABEL resumes the outer loop just past it; an unterminated string is copied to
                // the end.
                if (ch == '"') {
                    result.append(ch);
                    while (++i < json.length) {
                        if (json[i] == '"' &&
                                isDoubleSerialBackslash(json, i - 1)) {
                            result.append(json[i]);
                            continue LABEL;
                        }
                        result.append(json[i]);
                    }
                } else if (ch == ',') {
                    result.append(',').append('\n').append(getEmpty(level));
                } else if (ch == '{' || ch == '[') {
                    level++;
                    result.append(ch).append('\n').append(getEmpty(level));
                } else if (ch == '}' || ch == ']') {
                    result.append('\n').append(getEmpty(--level)).append(json[i]);
                } else {
                    result.append(ch);
                }
            }
            return result.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return jsonStr;
        }
    }

    /**
     * Counts consecutive backslashes ending at index; zero or an even count means the quote is
     * unescaped, so in "a\\" the last quote closes the string.
     */
    private static boolean isDoubleSerialBackslash(char[] jsonStr, int index) {
        boolean result = false;
        int flag = 0;
        while (index > -1 && jsonStr[index] == '\\') {
            flag++;
            index--;
        }
        if (flag % 2 == 0) {
            result = true;
        }
        return result;
    }

    private static String getEmpty(int level) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < level; i++) {
            sb.append(empty);
        }
        return sb.toString();
    }
}
