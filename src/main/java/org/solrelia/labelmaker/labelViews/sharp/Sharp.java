package org.solrelia.labelmaker.labelViews.sharp;

import android.content.res.AssetManager;
import android.graphics.PointF;
import android.util.Xml;
import android.view.View;

import com.talnoza.BezierView;
import com.talnoza.model.CompatPath;
import com.talnoza.model.Segment;
import com.talnoza.model.SegmentC;
import com.talnoza.model.SegmentL;
import com.talnoza.model.SegmentM;
import com.talnoza.model.SegmentQ;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the outline of an SVG shape into an editable {@link CompatPath}. It takes path data
 * (M, L, H, V, Q, C and Z, absolute and relative) and rect, circle, ellipse, polygon and polyline
 * elements; contents of defs are skipped, and transforms, arcs and styles are not read (the view
 * paints the shape). Faults in the file raise {@link SvgParseException}.
 */
public class Sharp {

    private static final Pattern TOKEN = Pattern.compile("[A-Za-z]|[-+]?(?:\\d+\\.?\\d*|\\.\\d+)(?:[eE][-+]?\\d+)?");
    /** Control distance of a quarter circle drawn with a cubic, as a share of the radius. */
    private static final float KAPPA = 0.5522848f;

    /** Outline in user units: 'M' x y, 'L' x y, 'Q' cx cy x y, 'C' c1x c1y c2x c2y x y, 'Z'. */
    private final List<float[]> ops = new ArrayList<>();
    private final List<Character> commands = new ArrayList<>();
    /** minX, minY, width, height of the user space; the size when the view's parent has none. */
    private final float[] viewBox = new float[4];
    private float width;
    private float height;
    private float startX, startY, curX, curY;

    private Sharp() {
    }

    public static Sharp loadAsset(AssetManager assets, String path) {
        try (InputStream in = assets.open(path)) {
            Sharp sharp = new Sharp();
            sharp.parse(in);
            return sharp;
        } catch (SvgParseException e) {
            throw e;
        } catch (Exception e) {
            throw new SvgParseException("Can't read SVG " + path, e);
        }
    }

    /**
     * Builds the outline fitted, keeping its proportions, into the view's parent less the view's
     * padding and shadow, or at the SVG's own size while the parent has no size yet.
     */
    public CompatPath getcompatPath(BezierView view) {
        float boxW = width, boxH = height;
        if (view.getParent() instanceof View) {
            View parent = (View) view.getParent();
            float w = parent.getWidth() - 2 * view.mPadding - Math.abs(view.getShadowX());
            float h = parent.getHeight() - 2 * view.mPadding - Math.abs(view.getShadowY());
            if (w > 0 && h > 0) {
                boxW = w;
                boxH = h;
            }
        }
        float scale = Math.min(boxW / viewBox[2], boxH / viewBox[3]);
        CompatPath compatPath = new CompatPath();
        int subpathSize = 0;
        for (int i = 0; i < ops.size(); i++) {
            float[] c = ops.get(i);
            PointF[] p = new PointF[c.length / 2];
            for (int j = 0; j < p.length; j++) {
                p[j] = new PointF((c[2 * j] - viewBox[0]) * scale, (c[2 * j + 1] - viewBox[1]) * scale);
            }
            Segment segment;
            switch (commands.get(i)) {
                case 'Z':
                    // A subpath of a lone move has nothing to close.
                    if (subpathSize > 0) compatPath.close();
                    subpathSize = 0;
                    continue;
                case 'M':
                    segment = new SegmentM(compatPath);
                    subpathSize = -1;
                    break;
                case 'L':
                    segment = new SegmentL(compatPath);
                    break;
                case 'Q':
                    segment = new SegmentQ(p[1], p[0], compatPath);
                    break;
                default:
                    SegmentC cubic = new SegmentC(compatPath);
                    cubic.setCtrl1(p[0]);
                    cubic.setCtrl2(p[1]);
                    segment = cubic;
                    break;
            }
            segment.setPoint(p[p.length - 1]);
            compatPath.add(segment, null, null);
            subpathSize++;
        }
        return compatPath;
    }

    private void parse(InputStream in) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(in, null);
        int skipDepth = 0;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.END_TAG && skipDepth > 0) skipDepth--;
            if (event != XmlPullParser.START_TAG) continue;
            if (skipDepth > 0 || "defs".equals(parser.getName())) {
                skipDepth++;
                continue;
            }
            switch (parser.getName()) {
                case "svg":
                    readSize(parser);
                    break;
                case "path":
                    readPathData(attr(parser, "d"));
                    break;
                case "rect": {
                    float x = num(parser, "x"), y = num(parser, "y");
                    float w = num(parser, "width"), h = num(parser, "height");
                    readPoints(new float[]{x, y, x + w, y, x + w, y + h, x, y + h}, true);
                    break;
                }
                case "circle":
                    readEllipse(num(parser, "cx"), num(parser, "cy"), num(parser, "r"), num(parser, "r"));
                    break;
                case "ellipse":
                    readEllipse(num(parser, "cx"), num(parser, "cy"), num(parser, "rx"), num(parser, "ry"));
                    break;
                case "polygon":
                case "polyline":
                    List<String> tokens = tokens(attr(parser, "points"));
                    float[] points = new float[tokens.size() & ~1];
                    for (int i = 0; i < points.length; i++) points[i] = toFloat(tokens.get(i));
                    readPoints(points, "polygon".equals(parser.getName()));
                    break;
                default:
                    break;
            }
        }
        if (viewBox[2] <= 0 || viewBox[3] <= 0) throw new SvgParseException("SVG has no size");
    }

    private void readSize(XmlPullParser parser) {
        width = length(parser.getAttributeValue(null, "width"));
        height = length(parser.getAttributeValue(null, "height"));
        List<String> box = tokens(parser.getAttributeValue(null, "viewBox"));
        if (box.size() == 4) {
            for (int i = 0; i < 4; i++) viewBox[i] = toFloat(box.get(i));
        } else {
            viewBox[2] = width;
            viewBox[3] = height;
        }
        if (width <= 0) width = viewBox[2];
        if (height <= 0) height = viewBox[3];
    }

    private void readEllipse(float cx, float cy, float rx, float ry) {
        float kx = rx * KAPPA, ky = ry * KAPPA;
        add('M', cx + rx, cy);
        add('C', cx + rx, cy + ky, cx + kx, cy + ry, cx, cy + ry);
        add('C', cx - kx, cy + ry, cx - rx, cy + ky, cx - rx, cy);
        add('C', cx - rx, cy - ky, cx - kx, cy - ry, cx, cy - ry);
        add('C', cx + kx, cy - ry, cx + rx, cy - ky, cx + rx, cy);
        add('Z');
    }

    private void readPoints(float[] points, boolean closed) {
        if (points.length < 4) return;
        add('M', points[0], points[1]);
        for (int i = 2; i < points.length; i += 2) add('L', points[i], points[i + 1]);
        if (closed) add('Z');
    }

    private void readPathData(String d) {
        List<String> tokens = tokens(d);
        // Each path starts from the origin, so a leading relative move is absolute.
        curX = curY = 0;
        char command = 0;
        int i = 0;
        while (i < tokens.size()) {
            if (Character.isLetter(tokens.get(i).charAt(0))) {
                command = tokens.get(i++).charAt(0);
            } else if (command == 0 || command == 'Z' || command == 'z') {
                throw new SvgParseException("Path data without a command: " + d);
            }
            char upper = Character.toUpperCase(command);
            int needs = upper == 'Z' ? 0 : upper == 'H' || upper == 'V' ? 1 : upper == 'M' || upper == 'L' ? 2
                    : upper == 'Q' ? 4 : upper == 'C' ? 6 : -1;
            if (needs < 0) throw new SvgParseException("Unsupported path command " + command);
            if (i + needs > tokens.size()) throw new SvgParseException("Path data ends early: " + d);
            boolean relative = Character.isLowerCase(command);
            float[] v = new float[needs];
            for (int j = 0; j < needs; j++) {
                v[j] = toFloat(tokens.get(i + j)) + (!relative ? 0 : upper == 'V' || j % 2 == 1 ? curY : curX);
            }
            i += needs;
            if (upper == 'H') {
                add('L', v[0], curY);
            } else if (upper == 'V') {
                add('L', curX, v[0]);
            } else {
                add(upper, v);
            }
            // Further pairs after a move are lines.
            if (upper == 'M') command = relative ? 'l' : 'L';
        }
    }

    /** Records one outline step, starting a subpath first where a step follows a close. */
    private void add(char command, float... coords) {
        if (command == 'Z') {
            if (!commands.isEmpty() && commands.get(commands.size() - 1) != 'Z') {
                // Z draws the line back to the start, so the closed subpath ends where it began.
                if (curX != startX || curY != startY) add('L', startX, startY);
                commands.add('Z');
                ops.add(new float[0]);
            }
            curX = startX;
            curY = startY;
            return;
        }
        if (command != 'M' && (commands.isEmpty() || commands.get(commands.size() - 1) == 'Z')) {
            add('M', curX, curY);
        }
        commands.add(command);
        ops.add(coords);
        curX = coords[coords.length - 2];
        curY = coords[coords.length - 1];
        if (command == 'M') {
            startX = curX;
            startY = curY;
        }
    }

    private static List<String> tokens(String text) {
        List<String> tokens = new ArrayList<>();
        if (text == null) return tokens;
        Matcher matcher = TOKEN.matcher(text);
        while (matcher.find()) tokens.add(matcher.group());
        return tokens;
    }

    private static String attr(XmlPullParser parser, String name) {
        String value = parser.getAttributeValue(null, name);
        if (value == null) throw new SvgParseException("<" + parser.getName() + "> lacks " + name);
        return value;
    }

    private static float num(XmlPullParser parser, String name) {
        return length(parser.getAttributeValue(null, name));
    }

    /** A length such as "24", "24px" or "24.5"; none, or a percentage, gives 0. */
    private static float length(String value) {
        if (value == null || value.contains("%")) return 0;
        List<String> tokens = tokens(value);
        return tokens.isEmpty() ? 0 : toFloat(tokens.get(0));
    }

    private static float toFloat(String token) {
        try {
            return Float.parseFloat(token);
        } catch (NumberFormatException e) {
            throw new SvgParseException("Not a number: " + token, e);
        }
    }
}
