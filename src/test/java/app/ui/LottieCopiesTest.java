/*
 * Robolectric tests check the animation classes. JSON readers build text, gradient, path and trim
 * models; keyframe animations interpolate between values and give way to value callbacks; shape
 * contents build and cache their paths; a group applies its opacity and resolves key paths; and
 * file, composition and image caches and a result task keep their results. Helpers write JSON text
 * (obj, raw) and one-keyframe lists (from, still) over the shared TEN_FRAMES context, so a
 * progress value maps linearly onto frames 0 to 10.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.airbnb.lottie.value.ScaleXY;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import text.lookup.table.LookupStrings;
import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

/** The Lottie copies: parsers, keyframe animations, shape contents, caches and tasks. */
@RunWith(RobolectricTestRunner.class)
public class LottieCopiesTest {
    /**
     * Its 0 and 10 match the 0f and 10f frame bounds of every keyframe built by from().
     */
    static final ParseContext TEN_FRAMES = new ParseContext(0, 10);

    /** A JSON object of names and values; strings are quoted, anything else is written as is. */
    static StringBuilder obj(Object... kv) {
        // Keys and values alternate in kv, so an odd count throws ArrayIndexOutOfBoundsException
        // at kv[i + 1]. Nested obj and raw results are StringBuilders, not Strings, so they are
        // written unquoted. For example, obj("a", 1, "b", "x") gives {"a":1,"b":"x"}.
        StringBuilder b = new StringBuilder("{");
        for (int i = 0; i < kv.length; i += 2) {
            b.append(i > 0 ? "," : "").append('"').append(kv[i]).append("\":");
            b.append(kv[i + 1] instanceof String ? "\"" + kv[i + 1] + "\"" : kv[i + 1]);
        }
        return b.append('}');
    }

    /**
     * The text is wrapped only so that obj writes it unquoted, as a JSON array or object.
     */
    static StringBuilder raw(String json) {
        return new StringBuilder(json);
    }

    /**
     * One linearly interpolated keyframe from start at frame 0 to end at frame 10. With it,
     * setProgress(0.25f) lands a quarter of the way, so 0 to 100 gives 25.
     */
    static <T> List<Keyframe<T>> from(T start, T end) {
        return Collections.singletonList(new Keyframe<>(TEN_FRAMES, start, end, new LinearInterpolator(), null, null, 0f, 10f));
    }

    /**
     * A keyframe built from one value alone, used where a property should stay constant.
     */
    static <T> List<Keyframe<T>> still(T value) {
        return Collections.singletonList(new Keyframe<>(value));
    }

    @Test
    public void parsersReadTextGradientShapeAndTrimItems() {
        // The "unknown" key with an array value must be skipped whole for the reader to reach the
        // keys after it. The colour array [1,0,0,1] is expected to come out as Color.RED and the 1
        // as RIGHT_ALIGN.
        TextFrame text = (TextFrame) StyleReader.INSTANCE.getValue(new JsonReader(obj(
                יˉˎˊʿᴵʽʼᵎ.vGvXsˉـᴵʻˊᵎˊⁱᐧʽﹳˎLNdgU(), "Hi", יˉˎˊʿᴵʽʼᵎ.xHkhuˆˊˈˋᐧᵎᵎـᴵʾᐧEYrzi(), 12.5,
                יˉˎˊʿᴵʽʼᵎ.ewsLLˏـʾˉﾞٴʿיˏˈˆﹳᴵˉᵔٴﹶﹶyXoOH(), 1, "unknown", raw("[1,2]"),
                יˉˎˊʿᴵʽʼᵎ.DlVFvʻٴˎʻـˋᴵʿˑˑﹳـʻـᵢʼᵔٴTrVpU(), raw("[1,0,0,1]"),
                יˉˎˊʿᴵʽʼᵎ.VsEqxˉٴˑˆᵔﹳeyPNA(), false).toString()), 1f);
        assertEquals("Hi", text.text);
        assertEquals(12.5f, text.size, 0f);
        assertEquals(TextFrame.Alignment.RIGHT_ALIGN, text.alignment);
        assertEquals(Color.RED, text.color);
        assertFalse(text.strokeOverFill);
        // An alignment of 7 is out of range and falls back to DEFAULT; with no stroke flag given,
        // strokeOverFill reads as true.
        TextFrame outOfRange = (TextFrame) StyleReader.INSTANCE.getValue(new JsonReader(
                obj(יˉˎˊʿᴵʽʼᵎ.ewsLLˏـʾˉﾞٴʿיˏˈˆﹳᴵˉᵔٴﹶﹶyXoOH(), 7).toString()), 1f);
        assertEquals(TextFrame.Alignment.DEFAULT, outOfRange.alignment);
        assertTrue(outOfRange.strokeOverFill);

        // The reader stands inside the item object, as the layer parser leaves it.
        JsonReader reader = new JsonReader(obj(LookupStrings.BTEGmˊˊᵎʾﹳᵎיˈﹳᵎˈˉˉokZEJ(), "g",
                LookupStrings.woSXKˋˉˎᵔˎﹶˎـˊᵎـˎʾᐧˋˊʽᴵDwyFW(), obj(LookupStrings.EPatMʼˈʻˊˈᴵʻᵔˏיʾﾞˋˆˏˎDzTpw(), 2,
                        LookupStrings.JtdgUٴᵎﾞـˑˎᵢˈˏOWPAA(), obj("k", raw("[0,1,0,0,1,0,0,1,0,1]"))),
                LookupStrings.MhQaVʼﹶʾיˉʿᵎˋʽٴʻʾPYIYt(), 1, LookupStrings.LsAhuˉᵢˊﾞˑʼʿᵔʼʻotpCR(), 2,
                LookupStrings.hXdnDᐧיˉᐧٴˎⁱיʾﾞᵎˑᐧˋᵎˈwzgTR(), obj("k", raw("[3,4]"))).toString());
        reader.beginObject();
        // The ten-number colour array is expected to yield an eight-value gradient, the opacity to
        // read as 100, and the start point to come from [3,4].
        ShapeContent gradient = ShapeParser.parse(reader, TEN_FRAMES);
        assertEquals(Direction.POSITIVE, gradient.direction);
        assertEquals(Path.FillType.EVEN_ODD, gradient.fillType);
        assertEquals(8, gradient.gradientColor.createAnimation().getValue().length);
        assertEquals(100, (int) gradient.opacity.createAnimation().getValue());
        assertEquals(new PointF(3, 4), gradient.startPoint.createAnimation().getValue());

        // A closed path through (0,0), (10,0) and (10,10) with zero tangents, whose bounds are
        // therefore 0,0,10,10.
        reader = new JsonReader(obj(יˉˎˊʿᴵʽʼᵎ.dZecvʾᵎᵢﹳﾞˎٴˆٴˆgdUAs(), "p", יˉˎˊʿᴵʽʼᵎ.OnnuIˆﾞᐧـᵎᐧـʼʾˑIWMVs(),
                obj("k", obj("c", true, "v", raw("[[0,0],[10,0],[10,10]]"), "i", raw("[[0,0],[0,0],[0,0]]"),
                        "o", raw("[[0,0],[0,0],[0,0]]")))).toString());
        reader.beginObject();
        PathShape shape = ItemReader.read(reader, TEN_FRAMES);
        RectF bounds = new RectF();
        shape.shapePath.createAnimation().getValue().computeBounds(bounds, true);
        assertEquals(new RectF(0, 0, 10, 10), bounds);

        // Start is a constant 10. End runs from 0 at frame 0 to 100 at frame 10, so progress 0.25
        // gives 25. The trailing 2 is expected to read as INDIVIDUALLY.
        reader = new JsonReader(obj(strings.encoded.table.LookupStrings.idleMetaKey(), obj("k", 10),
                strings.encoded.table.LookupStrings.runtimeMetaKey(), obj("k", raw("[{\"t\":0,\"s\":[0]},{\"t\":10,\"s\":[100]}]")),
                strings.encoded.table.LookupStrings.referrerPolicyKey(), 2).toString());
        reader.beginObject();
        RequestConfig trim = RequestParser.parse(reader, TEN_FRAMES);
        assertEquals(RequestConfig.Mode.INDIVIDUALLY, trim.type);
        assertEquals(10f, trim.start.createAnimation().getValue(), 0f);
        FrameAnimation<?, Float> end = trim.end.createAnimation();
        end.setProgress(0.25f);
        assertEquals(25f, end.getValue(), 0.001f);

        // A boolean where a point is expected is rejected with IllegalArgumentException.
        reader = new JsonReader("[true]");
        reader.beginArray();
        try {
            PointFAdapter.INSTANCE.getValue(reader, 1f);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void keyframeAnimationsInterpolateAndLetCallbacksOverride() {
        BaseKeyframeAnimation<Integer, Integer> ints = new IntKeyframeAnimation(from(0, 100)).createAnimation();
        ints.setProgress(0.25f);
        assertEquals(25, (int) ints.getValue());
        // Once a valueCallback is set, getValue returns the callback's answer, here endValue + 1 =
        // 101, in place of the interpolated 25.
        ints.valueCallback = new ValueHolder2<Integer>() {
            @Override
            public Integer getValue(Bounds<Integer> frame) {
                return frame.endValue + 1;
            }
        };
        assertEquals(101, (int) ints.getValue());
        try {
            // A null end value makes evaluation throw IllegalStateException.
            new IntKeyframeEvaluator(from(0, null)).getValue();
            fail();
        } catch (IllegalStateException expected) {
        }

        BaseKeyframeAnimation<PointF, PointF> points = new PointKeyframeAnimatable(from(new PointF(0, 10), new PointF(100, 20))).createAnimation();
        // At 0.25, x goes 0 + 0.25 * 100 = 25 and y goes 10 + 0.25 * 10 = 12.5.
        points.setProgress(0.25f);
        assertEquals(new PointF(25, 12.5f), points.getValue());
        BaseKeyframeAnimation<ScaleXY, ScaleXY> scale = new ShapeKeyframeAnimation2(from(new ScaleXY(1, 1), new ScaleXY(3, 5))).createAnimation();
        // Halfway, x scale is (1 + 3) / 2 = 2 and y scale is (1 + 5) / 2 = 3.
        scale.setProgress(0.5f);
        assertEquals(2f, scale.getValue().getScaleX(), 0f);
        assertEquals(3f, scale.getValue().getScaleY(), 0f);
        scale.valueCallback = new ValueHolder2<ScaleXY>() {
            @Override
            public ScaleXY getValue(Bounds<ScaleXY> frame) {
                // The callback receives the overall progress, 0.5, so its answer replaces the
                // interpolated scale of 2.
                return new ScaleXY(frame.overallProgress, frame.overallProgress);
            }
        };
        assertEquals(0.5f, scale.getValue().getScaleX(), 0f);

        // x animates from 0 to 10 while y stays at 7, so with one animated part the whole is not
        // static and at 0.5 gives (5, 7). It has no keyframe list of its own, so getKeyframes
        // throws.
        SplitPointAnimation split = new SplitPointAnimation(new Layer(from(0f, 10f)), new Layer(still(7f)));
        assertFalse(split.isStatic());
        BaseKeyframeAnimation<PointF, PointF> both = split.createAnimation();
        both.setProgress(0.5f);
        assertEquals(new PointF(5, 7), both.getValue());
        try {
            split.getKeyframes();
            fail();
        } catch (UnsupportedOperationException expected) {
        }

        // Equal start and end points yield no path; the control points at (0,5), off the straight
        // line, give a non-empty curve.
        assertNull(new PathKeyframe(TEN_FRAMES, from(new PointF(1, 1), new PointF(1, 1)).get(0)).path);
        Keyframe<PointF> curve = from(new PointF(0, 0), new PointF(10, 0)).get(0);
        curve.pathControlPoint1 = new PointF(0, 5);
        curve.pathControlPoint2 = new PointF(0, 5);
        assertFalse(new PathKeyframe(TEN_FRAMES, curve).path.isEmpty());
    }

    /**
     * Starts at (0,0) and adds the three other corners as curves whose controlPoint2 equals the
     * vertex; only the first curve's controlPoint1 is set explicitly, to the start point.
     */
    static ShapeData square(float size, boolean closed) {
        ShapeData shape = new ShapeData();
        shape.setInitialPoint(0, 0);
        shape.closed = closed;
        for (PointF corner : new PointF[]{new PointF(size, 0), new PointF(size, size), new PointF(0, size)}) {
            ShapeVertex curve = new ShapeVertex();
            curve.controlPoint2.set(corner);
            curve.vertex.set(corner);
            shape.curves.add(curve);
        }
        shape.curves.get(0).controlPoint1.set(0, 0);
        return shape;
    }

    @Test
    public void shapeContentsBuildTheirPaths() {
        // Halfway between a 10-square and a 20-square each corner lies at 15, giving bounds
        // 0,0,15,15.
        BaseKeyframeAnimation<ShapeData, Path> shapes = new PathAnimation(from(square(10, true), square(20, false))).createAnimation();
        shapes.setProgress(0.5f);
        RectF bounds = new RectF();
        shapes.getValue().computeBounds(bounds, true);
        assertEquals(new RectF(0, 0, 15, 15), bounds);

        AnimationDrawable2 drawable = new AnimationDrawable2();
        LottieComposition layer = new LottieComposition();
        EllipseShape oval = new EllipseShape("o", new PointKeyframeAnimatable(from(new PointF(100, 60), new PointF(200, 60))),
                new PointKeyframeAnimatable(still(new PointF())), false, false);
        EllipseContent ellipse = new EllipseContent(drawable, layer, oval);
        // Robolectric's legacy Path loses its points on offset, so only the caching is checked here.
        Path path = ellipse.getPath();
        // The flag is true after getPath, a change on sizeAnimation clears it, and the next
        // getPath sets it again while returning the same Path object.
        assertTrue(ellipse.dirty);
        assertTrue(layer.animations.contains(ellipse.sizeAnimation));
        ellipse.sizeAnimation.setProgress(1f);
        assertFalse(ellipse.dirty);
        assertSame(path, ellipse.getPath());
        assertTrue(ellipse.dirty);

        // One constant 4 serves every numeric property. The polygon passes null for two of them
        // and is expected to give an empty path, while the star sets all of them and gets a
        // non-empty one.
        Layer four = new Layer(still(4f));
        ShapeData2 polygon = new ShapeData2("p", ShapeData2.Type.POLYGON, four, new PointKeyframeAnimatable(still(new PointF())),
                four, null, four, null, four, true, false);
        assertTrue(new PolystarContent(drawable, layer, polygon).getPath().isEmpty());
        ShapeData2 star = new ShapeData2("s", ShapeData2.Type.STAR, four, new PointKeyframeAnimatable(still(new PointF())),
                four, four, four, four, four, false, false);
        assertFalse(new PolystarContent(drawable, layer, star).getPath().isEmpty());

        Layer zero = new Layer(still(0f));
        // An all-zero trim set to SIMULTANEOUSLY; once it is in the list passed to setContents, it
        // joins drawItems, and its onValueChanged clears the ellipse's flag.
        AnimationContent trim = new AnimationContent(layer, new RequestConfig("t", RequestConfig.Mode.SIMULTANEOUSLY, zero, zero, zero, false));
        ellipse.setContents(Collections.<ContentModel>singletonList(trim), Collections.<ContentModel>emptyList());
        assertTrue(ellipse.drawItems.items.contains(trim));
        trim.onValueChanged();
        assertFalse(ellipse.dirty);
    }

    @Test
    public void groupDrawsItsFillAtTheGroupOpacityAndResolvesKeyPaths() {
        AnimationDrawable2 drawable = new AnimationDrawable2();
        LottieComposition layer = new LottieComposition();
        EllipseShape oval = new EllipseShape("o", new PointKeyframeAnimatable(still(new PointF(10, 10))),
                new PointKeyframeAnimatable(still(new PointF())), false, false);
        ShapeFillContent fill = new ShapeFillContent("fill", false, Path.FillType.WINDING, new Background(still(Color.RED)),
                new IntKeyframeAnimation(still(100)));
        // The item order fixes the group contents: the ellipse first, the fill second, and a
        // transform with opacity 50 last.
        List<ContentFactory> items = Arrays.<ContentFactory>asList((d, l) -> new EllipseContent(d, l, oval), (d, l) -> new PathContent(d, l, fill),
                new AnimatableTransform(null, null, null, new IntKeyframeAnimation(still(50))));
        NamedGroup named = new NamedGroup("grp", items, false);
        assertTrue(named.toString().contains("grp"));
        ContentGroup group = (ContentGroup) named.createContent(drawable, layer);
        group.setContents(new ArrayList<>(), new ArrayList<>());
        PathContent fillContent = (PathContent) group.contents.get(1);

        group.drawLayer(new Canvas(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)), new Matrix(), 255);
        // The fill at 100 inside a group at opacity 50, drawn at 255, gives 255 * 0.5 = 127.5,
        // which ends up as alpha 127.
        assertEquals(127, Color.alpha(fillContent.paint.getColor()));

        List<PathMatcher> found = new ArrayList<>();
        // The matcher "grp", "fill" is followed from depth 0 through the group and is expected to
        // match only the fill content.
        group.resolveKeyPath(new PathMatcher("grp", "fill"), 0, found, new PathMatcher());
        assertEquals(1, found.size());
        assertSame(fillContent, found.get(0).element);
        found.get(0).element.addValueCallback(DrawConstants.COLOR, new ValueHolder2<>(Color.BLUE));
        group.drawLayer(new Canvas(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)), new Matrix(), 255);
        // Only the colour bits are compared, since the alpha still comes from the opacity.
        assertEquals(Color.BLUE & 0xffffff, fillContent.paint.getColor() & 0xffffff);
    }

    @Test
    public void cachesAndTasksKeepAndHandOnTheirResults() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "lottie");
        FileCache cache = new FileCache((DirectoryProvider) () -> dir);
        // The file save returns exists before rename; only after rename does open report the
        // ALTERNATE type and yield the saved byte 42, and an unknown name opens as null.
        File temp = cache.save("a.json", new ByteArrayInputStream(new byte[]{42}), FileType.ALTERNATE);
        assertTrue(temp.exists());
        cache.rename("a.json", FileType.ALTERNATE);
        android.util.Pair<FileType, InputStream> cached = cache.open("a.json");
        assertEquals(FileType.ALTERNATE, cached.first);
        assertEquals(42, cached.second.read());
        cached.second.close();
        assertNull(cache.open("b.json"));

        CompositionData first = new CompositionData();
        ResourceCache.INSTANCE.putCached("0", first);
        // A null key is expected to store nothing. After twenty more entries the first one, "0",
        // is gone, so the cache keeps at most 20 entries.
        ResourceCache.INSTANCE.putCached(null, first);
        assertNull(ResourceCache.INSTANCE.getCached(null));
        for (int i = 1; i <= 20; i++) {
            ResourceCache.INSTANCE.putCached(String.valueOf(i), new CompositionData());
        }
        assertNull(ResourceCache.INSTANCE.getCached("0"));

        List<Object> heard = new ArrayList<>();
        // With true the task fails before any listener is added; the late failure listener is
        // still called at once with the exception, and setting a result afterwards throws
        // IllegalStateException.
        ResultTask<String> failed = new ResultTask<>(() -> {
            throw new IllegalStateException("no");
        }, true);
        failed.addFailureListener(heard::add);
        assertEquals("no", ((Throwable) heard.get(0)).getMessage());
        try {
            failed.setResult(new TaskResult<>("late"));
            fail();
        } catch (IllegalStateException expected) {
        }

        View view = new View(RuntimeEnvironment.getApplication());
        HashMap<String, IconRequest> images = new HashMap<>();
        images.put("img", new IconRequest(4));
        // A trailing slash is expected on the folder name; putBitmap stores the bitmap in the
        // IconRequest of the map passed in, so the caller's map sees it.
        ImageAssetManager assets = new ImageAssetManager(view, "images", null, images);
        assertEquals("images/", assets.basePath);
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        assets.putBitmap("img", bitmap);
        assertSame(bitmap, images.get("img").bitmap);
    }
}
