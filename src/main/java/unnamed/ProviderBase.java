package unnamed;

import java.util.ArrayList;

import subtitles.ParseOptions;
import subtitles.Subtitle;
import subtitles.SubtitleParser;
import subtitles.TimedCues;

/** Steps shared by subtitle parsers. */
public final class ProviderBase {
    /** Parses all of the data and collects what the parser emits into one Subtitle. */
    public static Subtitle parseAll(SubtitleParser parser, byte[] bytes, int offset, int length) {
        ArrayList<TimedCues> cues = new ArrayList<>();
        parser.parse(bytes, offset, length, ParseOptions.ALL, cues::add);
        return new Subtitle(cues);
    }
}
