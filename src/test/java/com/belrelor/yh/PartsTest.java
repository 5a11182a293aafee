/*
 * Checks small app parts under Robolectric, each in isolation. Orientation codes must map back to
 * their constants. The alpha and slide-in adapters wrap an inner adapter that counts binds, and a
 * rebind at or below their last position is not animated. Two observer wrappers around one
 * function count as a single LiveData observer. The four layout items inflate distinct layouts.
 * Each generated route map's JSON must agree with what its addRoute registers. A nested goods JSON
 * must parse with Gson. The tests share no state; each builds its own views, data and parsers.
 */
package com.belrelor.yh;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.animation.adapter.AlphaAnimationAdapter;
import app.animation.adapter.SlideInAnimationAdapter;
import app.model.Orientation;
import app.ui.FirstLayoutItem;
import app.ui.FourthLayoutItem;
import app.ui.ObserverWrapper;
import app.ui.SecondLayoutItem;
import app.ui.ThirdLayoutItem;
import app.ui.UpgradeObserver;
import com.belrelor.yh.res.bean.Upgrade;
import com.belrelor.yh.res.bean.goods_search_response.JsonRootBean;
import com.belrelor.yh.view.FunctionObserver;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;
import delegate.ItemDelegate;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The parts that stand alone: models, animation adapters, observers, layout items, route maps, beans. */
@RunWith(RobolectricTestRunner.class)
public class PartsTest {

    @Test
    public void orientationCodesMapBack() {
        // Each constant's code must lead back to that same constant, and the codes 2 and -1 match
        // none, so fromCode gives null.
        for (Orientation o : Orientation.values()) assertSame(o, Orientation.fromCode(o.code));
        assertNull(Orientation.fromCode(2));
        assertNull(Orientation.fromCode(-1));
    }

    /** Counts binds; its views are plain frames. */
    static class Inner extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Goes up on each bind, so a test can count how often a wrapping adapter passed a bind
         * through to this one.
         */
        int binds;
        @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            View v = new FrameLayout(parent.getContext());
            // A fixed 100 by 40 size makes the number of children predictable: a 100-high list
            // fits 0..39, 40..79 and part of 80..119, so it holds three.
            v.setLayoutParams(new RecyclerView.LayoutParams(100, 40));
            // Declared as an anonymous subclass because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(v) {};
        }
        @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { binds++; }
        /**
         * Ten items are more than fit, so a layout pass binds only the first few.
         */
        @Override public int getItemCount() { return 10; }
    }

    /**
     * Measuring at exactly 100 by 100 and then laying out makes the RecyclerView create and bind
     * children without attaching it to a window.
     */
    private static void layout(RecyclerView rv) {
        int exactly100 = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
        rv.measure(exactly100, exactly100);
        rv.layout(0, 0, 100, 100);
    }

    @Test
    public void adaptersAnimateFirstBindOnly() {
        Context ctx = RuntimeEnvironment.getApplication();
        RecyclerView rv = new RecyclerView(ctx);
        rv.setLayoutManager(new LinearLayoutManager(ctx));
        Inner inner = new Inner();
        AlphaAnimationAdapter alpha = new AlphaAnimationAdapter(inner, 0.5f);
        rv.setAdapter(alpha);
        layout(rv);                                          // items are 40 high: positions 0..2 bind
        assertEquals(3, inner.binds);
        // lastPosition records the highest position animated so far; binds at 0, 1 and 2 leave it
        // at 2.
        assertEquals(2, alpha.lastPosition);
        assertEquals(0.5f, rv.getChildAt(2).getAlpha(), 0.01f);   // each fades in from 0.5
        rv.getChildAt(0).setAlpha(0.2f);
        alpha.onBindViewHolder(rv.getChildViewHolder(rv.getChildAt(0)), 0);   // at or below the last: reset, not animated
        assertEquals(4, inner.binds);
        // The 0.2 alpha set above is reset to full on a rebind at or below lastPosition, and
        // lastPosition stays 2.
        assertEquals(1f, rv.getChildAt(0).getAlpha(), 0f);
        assertEquals(2, alpha.lastPosition);

        // It wraps the same inner adapter, so the bind count keeps growing from here; only the
        // slide adapter's own state is checked below.
        SlideInAnimationAdapter slide = new SlideInAnimationAdapter(inner);
        rv.setAdapter(slide);
        layout(rv);
        assertEquals(0f, rv.getChildAt(0).getTranslationY(), 0f);   // new views are unmeasured: no move
        slide.firstOnly = false;                             // now a rebind animates, on the measured view
        // With no item animator, notifyItemChanged rebinds the existing holder at position 1 in
        // place, so child 1 is the rebound view.
        rv.setItemAnimator(null);
        slide.notifyItemChanged(1);
        layout(rv);
        // The view starts one item height below its place, and items are 40 high, so translationY
        // is 40.
        assertEquals(40f, rv.getChildAt(1).getTranslationY(), 0.01f);
        assertEquals(1, slide.lastPosition);                 // the last animated, not the highest
    }

    @Test
    public void observersRunTheFunctionAndCompareByIt() {
        List<Object> seen = new ArrayList<>();
        // The function records every value it receives, in order, so a double delivery would show
        // up as a repeated entry.
        Function1<Object, Unit> fn = v -> { seen.add(v); return Unit.INSTANCE; };
        MutableLiveData<String> data = new MutableLiveData<>();
        data.observeForever(new ObserverWrapper(fn));
        data.observeForever(new FunctionObserver(fn));
        data.setValue("a");
        assertEquals(List.of("a"), seen);                      // two wrappers of one function are one observer
        // The new function makes a wrapper that is not equal to the first, so LiveData keeps it as
        // a second observer and at once hands it the current value "a".
        data.observeForever(new ObserverWrapper(v -> seen.add("other:" + v) ? Unit.INSTANCE : Unit.INSTANCE));
        data.setValue("b");
        // The order is "a" from the first observer, "other:a" on registration, then "b" delivered
        // to both.
        assertEquals(List.of("a", "other:a", "b", "other:b"), seen);
        assertEquals(new ObserverWrapper(fn), new FunctionObserver(fn));
        assertEquals(new ObserverWrapper(fn).hashCode(), new FunctionObserver(fn).hashCode());
        assertNotEquals(new ObserverWrapper(fn), new ObserverWrapper(v -> Unit.INSTANCE));
        // The upgrade observer returns Unit both for null and for a bean parsed with upgrade set
        // to true.
        assertSame(Unit.INSTANCE, UpgradeObserver.instance.invoke(null));
        assertSame(Unit.INSTANCE, UpgradeObserver.instance.invoke(new Gson().fromJson("{\"upgrade\":true}", Upgrade.class)));
    }

    @Test
    public void layoutItemsInflateAndKeepTheirDefaults() {
        Context ctx = RuntimeEnvironment.getApplication();
        ItemDelegate[] items = {new FirstLayoutItem(), new SecondLayoutItem(), new ThirdLayoutItem(), new FourthLayoutItem()};
        List<Integer> layouts = new ArrayList<>();
        for (ItemDelegate item : items) {
            // Inflating with no parent gives the layout's root view, the view that canDisplay and
            // onDisplay receive.
            View v = LayoutInflater.from(ctx).inflate(item.getLayoutResId(), null);
            assertTrue(item.canDisplay(ctx, v));
            item.onDisplay(ctx, v);
            // Each item must inflate its own layout resource; a repeated resource fails here.
            assertFalse(layouts.contains(item.getLayoutResId()));
            layouts.add(item.getLayoutResId());
        }
        assertFalse(items[0].isFullWidth() || items[1].isFullWidth() || items[2].isFullWidth());
        // Of the four items, only the last one spans the full width.
        assertTrue(items[3].isFullWidth());
    }

    @Test
    public void everyRouteMapJsonListsWhatItsAddRouteRegisters() throws Exception {
        // Lists the compiled route map classes, each named with a numeric suffix, in the build
        // output. The path is resolved against the working directory of the test run.
        String[] names = new File("target/classes/a").list((d, n) -> n.matches("RouterMap__TheRouter__\\d+\\.class"));
        // Exactly seven maps are expected, so adding or removing one changes this count.
        assertEquals(7, names.length);
        for (String name : names) {
            Class<?> map = Class.forName("a." + name.replace(".class", ""));
            // addRoute is static and must run before matchRouteMap, because the lookup only finds
            // routes that have been registered.
            map.getMethod("addRoute").invoke(null);
            // The static ROUTERMAP string holds a JSON array of route objects, each with a path, a
            // className and a params object.
            for (JsonElement e : JsonParser.parseString((String) map.getField("ROUTERMAP").get(null)).getAsJsonArray()) {
                JsonObject json = e.getAsJsonObject();
                RouteItem item = RouteMapKt.matchRouteMap(json.get("path").getAsString());
                assertNotNull(json.toString(), item);
                assertEquals(json.get("className").getAsString(), item.getClassName());
                JsonObject params = json.getAsJsonObject("params");
                // Comparing the sizes fails a route that has extras beyond its listed params, even
                // when every listed one matches. The message names the map and the path.
                assertEquals(name + " " + item.getPath(), params.size(), item.getExtras().size());
                for (Map.Entry<String, JsonElement> p : params.entrySet())
                    assertEquals(p.getValue().getAsString(), item.getExtras().getString(p.getKey()));
            }
        }
    }

    @Test
    public void rootBeanReadsItsFourSections() {
        // One object carries all four response sections, each with a single element, so that every
        // section is read through its own bean type.
        String json = "{\"goods_basic_detail_response\":{\"list\":[{\"goods_name\":\"b\"}],\"total\":1},"
                + "\"goods_detail_response\":{\"goods_details\":[{\"goods_name\":\"d\",\"min_group_price\":1990}]},"
                + "\"goods_promotion_url_generate_response\":{\"goods_promotion_url_list\":[{\"schema_url\":\"s://x\",\"weixin_short_link\":\"w\"}]},"
                + "\"goods_search_response\":{\"goods_list\":[{\"goods_name\":\"s\",\"goods_id\":7}],\"total_count\":1}}";
        JsonRootBean root = new Gson().fromJson(json, JsonRootBean.class);
        assertEquals("b", root.getGoods_basic_detail_response().getList().get(0).getGoods_name());
        assertEquals(1990, root.getGoods_detail_response().getGoods_details().get(0).getMin_group_price());
        assertEquals("s://x", root.getGoods_promotion_url_generate_response().getGoods_promotion_url_list().get(0).getSchema_url());
        // goods_id is read as a long, so 7 compares as 7L.
        assertEquals(7L, root.getGoods_search_response().getGoods_list().get(0).getGoods_id());
    }
}
