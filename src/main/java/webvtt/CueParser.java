package webvtt;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Reads WebVTT cue settings and cue text. */
public final class CueParser {
    /** One cue setting, name:value. */
    public static final Pattern CUE_PATTERN = Pattern.compile("(\\S+?):(\\S+)");
    private static final Pattern TAG = Pattern.compile("<(/?)([^\\s>./]*)[^>]*>");

    /** Reads align, line, position and size; other settings are skipped, and so is a bad value. */
    public static void parseSettings(String settings, CueInfoBuilder builder) {
        Matcher setting = CUE_PATTERN.matcher(settings);
        while (setting.find()) {
            String value = setting.group(2);
            // A value may carry an anchor after a comma, as in line:50%,start; only the number is read.
            String number = value.split(",", 2)[0];
            try {
                switch (setting.group(1)) {
                    case "align" -> builder.align = value;
                    case "line" -> {
                        builder.lineIsPercent = number.endsWith("%");
                        builder.line = Float.parseFloat(builder.lineIsPercent ? number.substring(0, number.length() - 1) : number);
                    }
                    case "position" -> builder.position = percent(number);
                    case "size" -> builder.size = percent(number);
                    default -> { }
                }
            } catch (NumberFormatException e) {
                Log.w("CueParser", "Skipping bad cue setting: " + setting.group());
            }
        }
    }

    private static float percent(String value) {
        if (!value.endsWith("%")) {
            throw new NumberFormatException("Not a percentage: " + value);
        }
        return Float.parseFloat(value.substring(0, value.length() - 1));
    }

    /**
     * Turns cue markup into text: b, i and u become spans, other tags are dropped and entities are
     * decoded. The id and style rules select style sheets, which this parser does not apply.
     */
    public static CharSequence parseText(String id, String markup, List<?> styles) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        List<String> openNames = new ArrayList<>();
        List<Integer> openStarts = new ArrayList<>();
        Matcher tag = TAG.matcher(markup);
        int from = 0;
        while (tag.find()) {
            text.append(decode(markup.substring(from, tag.start())));
            from = tag.end();
            String name = tag.group(2);
            if (tag.group(1).isEmpty()) {
                openNames.add(name);
                openStarts.add(text.length());
            } else if (openNames.contains(name)) {
                // A closing tag also closes the tags opened inside it.
                String closed;
                do {
                    int last = openNames.size() - 1;
                    closed = openNames.remove(last);
                    applySpan(closed, openStarts.remove(last), text);
                } while (!closed.equals(name));
            }
        }
        text.append(decode(markup.substring(from)));
        for (int i = openNames.size() - 1; i >= 0; i--) {
            applySpan(openNames.get(i), openStarts.get(i), text);
        }
        return text;
    }

    private static void applySpan(String name, int start, SpannableStringBuilder text) {
        Object span = switch (name) {
            case "b" -> new StyleSpan(Typeface.BOLD);
            case "i" -> new StyleSpan(Typeface.ITALIC);
            case "u" -> new UnderlineSpan();
            default -> null;
        };
        if (span != null && start < text.length()) {
            text.setSpan(span, start, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private static String decode(String text) {
        return text.replace("&lt;", "<").replace("&gt;", ">").replace("&nbsp;", "\u00A0").replace("&amp;", "&");
    }
}
