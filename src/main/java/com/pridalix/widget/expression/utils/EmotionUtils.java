/*
 * Holds four built-in sets of bracketed emotion tokens such as "[微笑]". Each set is stored twice:
 * once as an ArrayMap from token to an R.mipmap drawable id, and once as a List giving the tokens
 * in display order. The static initializer fills all eight collections once, when the class is
 * first loaded, so every later lookup reads the same shared instances. An int type code from 1 to
 * 4 selects the set: getImgByName resolves one token to its drawable id, while getEmotionMap and
 * getEmotionList return the whole map or list for that type. sortMapByValue is a separate helper
 * that reorders any String-to-Integer map by ascending value.
 */
package com.pridalix.widget.expression.utils;

import android.util.Log;

import androidx.collection.ArrayMap;

import com.telvatia.pelsavel.widget.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 表情工具类
 */

public class EmotionUtils {
    /**
     * Log tag used by getImgByName when it receives a type code that matches none of the four
     * sets.
     */
    private static final String TAG = "EmotionUtils";

    /**
     * 经典表情1 内置
     */
    public static final int EMOTION_CLASSIC_TYPE = 1;
    /**
     * 经典表情2
     */
    public static final int EMOTION_CLASSIC_TYPE2 = 2;
    /**
     * 经典表情3 pc
     */
    public static final int EMOTION_CLASSIC_TYPE3 = 3;

    /**
     * Type code for the grape set: it selects EMOTION_PC_GRAP_MAP and its list in each of the
     * three switch-based lookups below.
     */
    public static final int EMOTION_CLASSIC_TYPE4 = 4;


    /**
     * Selected by type code 2 in every lookup. It is not left empty: the static block puts 26
     * "[S…]" tokens into it.
     */
    public static ArrayMap< String, Integer > EMPTY_MAP = new ArrayMap<>( );
    /**
     * Selected by type code 1. ArrayMap keeps its keys sorted by hash code rather than by
     * insertion, so iterating this map does not give a display order; EMOTION_CLASSIC_MAP_LI
     * supplies that order.
     */
    public static ArrayMap< String, Integer > EMOTION_CLASSIC_MAP = new ArrayMap<>( );
    /**
     * Selected by type code 3; the static block fills it with 16 monkey tokens mapped to drawable
     * ids.
     */
    public static ArrayMap< String, Integer > EMOTION_PC_MONKEY_MAP = new ArrayMap<>( );
    /**
     * Selected by type code 4; the static block fills it with 24 tokens, each starting with "[呆".
     */
    public static ArrayMap< String, Integer > EMOTION_PC_GRAP_MAP = new ArrayMap<>( );

    /**
     * Tokens of the type-2 set in the same sequence they were put into EMPTY_MAP, because the
     * static block adds each one right after its put.
     */
    public static List< String > EMPTY_MAP_LI = new ArrayList<>( );
    /**
     * Display order for type 1. Unlike the other three lists, it is filled in its own block, in a
     * different sequence from the puts into EMOTION_CLASSIC_MAP. Reordering one therefore does not
     * reorder the other. A token added here without a matching put makes getImgByName return -1
     * for it.
     */
    public static List< String > EMOTION_CLASSIC_MAP_LI = new ArrayList<>( );
    public static List< String > EMOTION_PC_MONKEY_MAP_LI = new ArrayList<>( );
    public static List< String > EMOTION_PC_GRAP_MAP_LI = new ArrayList<>( );


    static {

        // Runs once when the class is initialized, and the JVM finishes this block before any
        // other thread can use the class, so no reader sees half-filled collections. The square
        // brackets are part of each key: getImgByName(1, "微笑") finds nothing and returns -1, while
        // "[微笑]" matches.
        EMOTION_CLASSIC_MAP_LI.add( "[微笑]" );
        EMOTION_CLASSIC_MAP_LI.add( "[撇嘴]" );
        EMOTION_CLASSIC_MAP_LI.add( "[色]" );
        EMOTION_CLASSIC_MAP_LI.add( "[发呆]" );
        EMOTION_CLASSIC_MAP_LI.add( "[得意]" );
        EMOTION_CLASSIC_MAP_LI.add( "[流泪]" );
        EMOTION_CLASSIC_MAP_LI.add( "[害羞]" );
        EMOTION_CLASSIC_MAP_LI.add( "[闭嘴]" );
        EMOTION_CLASSIC_MAP_LI.add( "[睡]" );
        EMOTION_CLASSIC_MAP_LI.add( "[大哭]" );
        EMOTION_CLASSIC_MAP_LI.add( "[尴尬]" );
        EMOTION_CLASSIC_MAP_LI.add( "[发怒]" );
        EMOTION_CLASSIC_MAP_LI.add( "[调皮]" );
        EMOTION_CLASSIC_MAP_LI.add( "[呲牙]" );
        EMOTION_CLASSIC_MAP_LI.add( "[惊讶]" );
        EMOTION_CLASSIC_MAP_LI.add( "[难过]" );
        EMOTION_CLASSIC_MAP_LI.add( "[酷]" );
        EMOTION_CLASSIC_MAP_LI.add( "[冷汗]" );
        EMOTION_CLASSIC_MAP_LI.add( "[抓狂]" );
        EMOTION_CLASSIC_MAP_LI.add( "[吐]" );
        EMOTION_CLASSIC_MAP_LI.add( "[偷笑]" );
        EMOTION_CLASSIC_MAP_LI.add( "[可爱]" );
        EMOTION_CLASSIC_MAP_LI.add( "[白眼]" );
        EMOTION_CLASSIC_MAP_LI.add( "[傲慢]" );
        EMOTION_CLASSIC_MAP_LI.add( "[饥饿]" );
        EMOTION_CLASSIC_MAP_LI.add( "[困]" );
        EMOTION_CLASSIC_MAP_LI.add( "[惊恐]" );
        EMOTION_CLASSIC_MAP_LI.add( "[流汗]" );
        EMOTION_CLASSIC_MAP_LI.add( "[憨笑]" );
        EMOTION_CLASSIC_MAP_LI.add( "[大兵]" );
        EMOTION_CLASSIC_MAP_LI.add( "[奋斗]" );
        EMOTION_CLASSIC_MAP_LI.add( "[咒骂]" );
        EMOTION_CLASSIC_MAP_LI.add( "[疑问]" );
        EMOTION_CLASSIC_MAP_LI.add( "[嘘]" );
        EMOTION_CLASSIC_MAP_LI.add( "[晕]" );
        EMOTION_CLASSIC_MAP_LI.add( "[衰]" );
        EMOTION_CLASSIC_MAP_LI.add( "[骷髅]" );
        EMOTION_CLASSIC_MAP_LI.add( "[敲打]" );
        EMOTION_CLASSIC_MAP_LI.add( "[再见]" );
        EMOTION_CLASSIC_MAP_LI.add( "[擦汗]" );
        EMOTION_CLASSIC_MAP_LI.add( "[抠鼻]" );
        EMOTION_CLASSIC_MAP_LI.add( "[鼓掌]" );
        EMOTION_CLASSIC_MAP_LI.add( "[糗大了]" );
        EMOTION_CLASSIC_MAP_LI.add( "[坏笑]" );
        EMOTION_CLASSIC_MAP_LI.add( "[左哼哼]" );
        EMOTION_CLASSIC_MAP_LI.add( "[右哼哼]" );
        EMOTION_CLASSIC_MAP_LI.add( "[哈欠]" );
        EMOTION_CLASSIC_MAP_LI.add( "[鄙视]" );
        EMOTION_CLASSIC_MAP_LI.add( "[委屈]" );
        EMOTION_CLASSIC_MAP_LI.add( "[快哭了]" );
        EMOTION_CLASSIC_MAP_LI.add( "[阴险]" );
        EMOTION_CLASSIC_MAP_LI.add( "[亲亲]" );
        EMOTION_CLASSIC_MAP_LI.add( "[吓]" );
        EMOTION_CLASSIC_MAP_LI.add( "[可怜]" );
        EMOTION_CLASSIC_MAP_LI.add( "[菜刀]" );
        EMOTION_CLASSIC_MAP_LI.add( "[西瓜]" );
        EMOTION_CLASSIC_MAP_LI.add( "[啤酒]" );
        EMOTION_CLASSIC_MAP_LI.add( "[篮球]" );
        EMOTION_CLASSIC_MAP_LI.add( "[乒乓]" );
        EMOTION_CLASSIC_MAP_LI.add( "[咖啡]" );
        EMOTION_CLASSIC_MAP_LI.add( "[饭]" );
        EMOTION_CLASSIC_MAP_LI.add( "[猪头]" );
        EMOTION_CLASSIC_MAP_LI.add( "[玫瑰]" );
        EMOTION_CLASSIC_MAP_LI.add( "[凋谢]" );
        EMOTION_CLASSIC_MAP_LI.add( "[示爱]" );
        EMOTION_CLASSIC_MAP_LI.add( "[爱心]" );
        EMOTION_CLASSIC_MAP_LI.add( "[心碎]" );
        EMOTION_CLASSIC_MAP_LI.add( "[蛋糕]" );
        EMOTION_CLASSIC_MAP_LI.add( "[闪电]" );
        EMOTION_CLASSIC_MAP_LI.add( "[炸弹]" );
        EMOTION_CLASSIC_MAP_LI.add( "[刀]" );
        EMOTION_CLASSIC_MAP_LI.add( "[足球]" );
        EMOTION_CLASSIC_MAP_LI.add( "[瓢虫]" );
        EMOTION_CLASSIC_MAP_LI.add( "[便便]" );
        EMOTION_CLASSIC_MAP_LI.add( "[月亮]" );
        EMOTION_CLASSIC_MAP_LI.add( "[太阳]" );
        EMOTION_CLASSIC_MAP_LI.add( "[礼物]" );
        EMOTION_CLASSIC_MAP_LI.add( "[拥抱]" );
        EMOTION_CLASSIC_MAP_LI.add( "[强]" );
        EMOTION_CLASSIC_MAP_LI.add( "[弱]" );
        EMOTION_CLASSIC_MAP_LI.add( "[握手]" );
        EMOTION_CLASSIC_MAP_LI.add( "[胜利]" );
        EMOTION_CLASSIC_MAP_LI.add( "[抱拳]" );
        EMOTION_CLASSIC_MAP_LI.add( "[勾引]" );
        EMOTION_CLASSIC_MAP_LI.add( "[拳头]" );
        EMOTION_CLASSIC_MAP_LI.add( "[差劲]" );
        EMOTION_CLASSIC_MAP_LI.add( "[爱你]" );
        EMOTION_CLASSIC_MAP_LI.add( "[NO]" );
        EMOTION_CLASSIC_MAP_LI.add( "[OK]" );
        EMOTION_CLASSIC_MAP_LI.add( "[打电话]" );
        EMOTION_CLASSIC_MAP_LI.add( "[时钟]" );


        //经典表情 内置
        EMOTION_CLASSIC_MAP.put( "[呲牙]", R.mipmap.expression_disk_001 );
        // Keys here must match the list above exactly, brackets and letter case included. "[OK]"
        // and "[NO]" are compared case-sensitively, so "[ok]" resolves to -1. The drawable
        // numbering does not follow the list order: for example, the first list entry "[微笑]" maps
        // to expression_disk_024.
        EMOTION_CLASSIC_MAP.put( "[调皮]", R.mipmap.expression_disk_002 );
        EMOTION_CLASSIC_MAP.put( "[流汗]", R.mipmap.expression_disk_003 );
        EMOTION_CLASSIC_MAP.put( "[偷笑]", R.mipmap.expression_disk_004 );
        EMOTION_CLASSIC_MAP.put( "[再见]", R.mipmap.expression_disk_005 );
        EMOTION_CLASSIC_MAP.put( "[敲打]", R.mipmap.expression_disk_006 );
        EMOTION_CLASSIC_MAP.put( "[擦汗]", R.mipmap.expression_disk_007 );
        EMOTION_CLASSIC_MAP.put( "[猪头]", R.mipmap.expression_disk_008 );
        EMOTION_CLASSIC_MAP.put( "[玫瑰]", R.mipmap.expression_disk_009 );
        EMOTION_CLASSIC_MAP.put( "[流泪]", R.mipmap.expression_disk_010 );
        EMOTION_CLASSIC_MAP.put( "[大哭]", R.mipmap.expression_disk_011 );
        EMOTION_CLASSIC_MAP.put( "[嘘]", R.mipmap.expression_disk_012 );
        EMOTION_CLASSIC_MAP.put( "[酷]", R.mipmap.expression_disk_013 );
        EMOTION_CLASSIC_MAP.put( "[抓狂]", R.mipmap.expression_disk_014 );
        EMOTION_CLASSIC_MAP.put( "[委屈]", R.mipmap.expression_disk_015 );
        EMOTION_CLASSIC_MAP.put( "[便便]", R.mipmap.expression_disk_016 );
        EMOTION_CLASSIC_MAP.put( "[炸弹]", R.mipmap.expression_disk_017 );
        EMOTION_CLASSIC_MAP.put( "[菜刀]", R.mipmap.expression_disk_018 );
        EMOTION_CLASSIC_MAP.put( "[可爱]", R.mipmap.expression_disk_019 );
        EMOTION_CLASSIC_MAP.put( "[色]", R.mipmap.expression_disk_020 );
        EMOTION_CLASSIC_MAP.put( "[害羞]", R.mipmap.expression_disk_021 );
        EMOTION_CLASSIC_MAP.put( "[得意]", R.mipmap.expression_disk_022 );
        EMOTION_CLASSIC_MAP.put( "[吐]", R.mipmap.expression_disk_023 );
        EMOTION_CLASSIC_MAP.put( "[微笑]", R.mipmap.expression_disk_024 );
        EMOTION_CLASSIC_MAP.put( "[发怒]", R.mipmap.expression_disk_025 );
        EMOTION_CLASSIC_MAP.put( "[尴尬]", R.mipmap.expression_disk_026 );
        EMOTION_CLASSIC_MAP.put( "[惊恐]", R.mipmap.expression_disk_027 );
        EMOTION_CLASSIC_MAP.put( "[冷汗]", R.mipmap.expression_disk_028 );
        EMOTION_CLASSIC_MAP.put( "[爱心]", R.mipmap.expression_disk_029 );
        EMOTION_CLASSIC_MAP.put( "[示爱]", R.mipmap.expression_disk_030 );
        EMOTION_CLASSIC_MAP.put( "[白眼]", R.mipmap.expression_disk_031 );
        EMOTION_CLASSIC_MAP.put( "[傲慢]", R.mipmap.expression_disk_032 );
        EMOTION_CLASSIC_MAP.put( "[难过]", R.mipmap.expression_disk_033 );
        EMOTION_CLASSIC_MAP.put( "[惊讶]", R.mipmap.expression_disk_034 );
        EMOTION_CLASSIC_MAP.put( "[疑问]", R.mipmap.expression_disk_035 );
        EMOTION_CLASSIC_MAP.put( "[睡]", R.mipmap.expression_disk_036 );
        EMOTION_CLASSIC_MAP.put( "[亲亲]", R.mipmap.expression_disk_037 );
        EMOTION_CLASSIC_MAP.put( "[憨笑]", R.mipmap.expression_disk_038 );
        EMOTION_CLASSIC_MAP.put( "[衰]", R.mipmap.expression_disk_040 );
        EMOTION_CLASSIC_MAP.put( "[撇嘴]", R.mipmap.expression_disk_041 );
        EMOTION_CLASSIC_MAP.put( "[阴险]", R.mipmap.expression_disk_042 );
        EMOTION_CLASSIC_MAP.put( "[奋斗]", R.mipmap.expression_disk_043 );
        EMOTION_CLASSIC_MAP.put( "[发呆]", R.mipmap.expression_disk_044 );
        EMOTION_CLASSIC_MAP.put( "[右哼哼]", R.mipmap.expression_disk_045 );
        EMOTION_CLASSIC_MAP.put( "[拥抱]", R.mipmap.expression_disk_046 );
        EMOTION_CLASSIC_MAP.put( "[坏笑]", R.mipmap.expression_disk_047 );
        EMOTION_CLASSIC_MAP.put( "[鄙视]", R.mipmap.expression_disk_049 );
        EMOTION_CLASSIC_MAP.put( "[晕]", R.mipmap.expression_disk_050 );
        EMOTION_CLASSIC_MAP.put( "[大兵]", R.mipmap.expression_disk_051 );
        EMOTION_CLASSIC_MAP.put( "[可怜]", R.mipmap.expression_disk_052 );
        EMOTION_CLASSIC_MAP.put( "[强]", R.mipmap.expression_disk_053 );
        EMOTION_CLASSIC_MAP.put( "[弱]", R.mipmap.expression_disk_054 );
        EMOTION_CLASSIC_MAP.put( "[握手]", R.mipmap.expression_disk_055 );
        EMOTION_CLASSIC_MAP.put( "[胜利]", R.mipmap.expression_disk_056 );
        EMOTION_CLASSIC_MAP.put( "[抱拳]", R.mipmap.expression_disk_057 );
        EMOTION_CLASSIC_MAP.put( "[凋谢]", R.mipmap.expression_disk_058 );
        EMOTION_CLASSIC_MAP.put( "[饭]", R.mipmap.expression_disk_059 );
        EMOTION_CLASSIC_MAP.put( "[蛋糕]", R.mipmap.expression_disk_060 );
        EMOTION_CLASSIC_MAP.put( "[西瓜]", R.mipmap.expression_disk_061 );
        EMOTION_CLASSIC_MAP.put( "[啤酒]", R.mipmap.expression_disk_062 );
        EMOTION_CLASSIC_MAP.put( "[瓢虫]", R.mipmap.expression_disk_063 );
        EMOTION_CLASSIC_MAP.put( "[勾引]", R.mipmap.expression_disk_064 );
        EMOTION_CLASSIC_MAP.put( "[OK]", R.mipmap.expression_disk_065 );
        EMOTION_CLASSIC_MAP.put( "[爱你]", R.mipmap.expression_disk_066 );
        EMOTION_CLASSIC_MAP.put( "[咖啡]", R.mipmap.expression_disk_067 );
        EMOTION_CLASSIC_MAP.put( "[月亮]", R.mipmap.expression_disk_068 );
        EMOTION_CLASSIC_MAP.put( "[刀]", R.mipmap.expression_disk_069 );
        EMOTION_CLASSIC_MAP.put( "[差劲]", R.mipmap.expression_disk_071 );
        EMOTION_CLASSIC_MAP.put( "[拳头]", R.mipmap.expression_disk_072 );
        EMOTION_CLASSIC_MAP.put( "[心碎]", R.mipmap.expression_disk_073 );
        EMOTION_CLASSIC_MAP.put( "[太阳]", R.mipmap.expression_disk_074 );
        EMOTION_CLASSIC_MAP.put( "[礼物]", R.mipmap.expression_disk_075 );
        EMOTION_CLASSIC_MAP.put( "[足球]", R.mipmap.expression_disk_076 );
        EMOTION_CLASSIC_MAP.put( "[骷髅]", R.mipmap.expression_disk_077 );
        EMOTION_CLASSIC_MAP.put( "[闪电]", R.mipmap.expression_disk_079 );
        EMOTION_CLASSIC_MAP.put( "[饥饿]", R.mipmap.expression_disk_080 );
        EMOTION_CLASSIC_MAP.put( "[困]", R.mipmap.expression_disk_081 );
        EMOTION_CLASSIC_MAP.put( "[咒骂]", R.mipmap.expression_disk_082 );
        EMOTION_CLASSIC_MAP.put( "[抠鼻]", R.mipmap.expression_disk_084 );
        EMOTION_CLASSIC_MAP.put( "[鼓掌]", R.mipmap.expression_disk_085 );
        EMOTION_CLASSIC_MAP.put( "[糗大了]", R.mipmap.expression_disk_086 );
        EMOTION_CLASSIC_MAP.put( "[左哼哼]", R.mipmap.expression_disk_087 );
        EMOTION_CLASSIC_MAP.put( "[哈欠]", R.mipmap.expression_disk_088 );
        EMOTION_CLASSIC_MAP.put( "[快哭了]", R.mipmap.expression_disk_089 );
        EMOTION_CLASSIC_MAP.put( "[吓]", R.mipmap.expression_disk_090 );
        EMOTION_CLASSIC_MAP.put( "[篮球]", R.mipmap.expression_disk_091 );
        EMOTION_CLASSIC_MAP.put( "[乒乓]", R.mipmap.expression_disk_092 );
        EMOTION_CLASSIC_MAP.put( "[NO]", R.mipmap.expression_disk_093 );
        EMOTION_CLASSIC_MAP.put( "[闭嘴]", R.mipmap.expression_disk_105 );
        EMOTION_CLASSIC_MAP.put( "[打电话]", R.mipmap.expression_disk_106 );
        EMOTION_CLASSIC_MAP.put( "[时钟]", R.mipmap.expression_disk_107 );

        //空表情 sb
        EMPTY_MAP.put( "[S爱心]", R.mipmap.expression_disk_pridalix_001 );
        // From here on, every put is paired with an add of the same literal, which keeps EMPTY_MAP
        // and EMPTY_MAP_LI in step. A new entry needs both lines, or the list and the map will
        // disagree about which tokens exist.
        EMPTY_MAP_LI.add( "[S爱心]" );
        EMPTY_MAP.put( "[S包裹]", R.mipmap.expression_disk_pridalix_002 );
        EMPTY_MAP_LI.add( "[S包裹]" );
        EMPTY_MAP.put( "[S大哭]", R.mipmap.expression_disk_pridalix_003 );
        EMPTY_MAP_LI.add( "[S大哭]" );
        EMPTY_MAP.put( "[S发呆]", R.mipmap.expression_disk_pridalix_004 );
        EMPTY_MAP_LI.add( "[S发呆]" );
        EMPTY_MAP.put( "[S飞机]", R.mipmap.expression_disk_pridalix_005 );
        EMPTY_MAP_LI.add( "[S飞机]" );
        EMPTY_MAP.put( "[S哈嘿]", R.mipmap.expression_disk_pridalix_006 );
        EMPTY_MAP_LI.add( "[S哈嘿]" );
        EMPTY_MAP.put( "[S汗]", R.mipmap.expression_disk_pridalix_007 );
        EMPTY_MAP_LI.add( "[S汗]" );
        EMPTY_MAP.put( "[S货轮]", R.mipmap.expression_disk_pridalix_008 );
        EMPTY_MAP_LI.add( "[S货轮]" );
        EMPTY_MAP.put( "[S奸笑]", R.mipmap.expression_disk_pridalix_009 );
        EMPTY_MAP_LI.add( "[S奸笑]" );
        EMPTY_MAP.put( "[S客服]", R.mipmap.expression_disk_pridalix_010 );
        EMPTY_MAP_LI.add( "[S客服]" );
        EMPTY_MAP.put( "[S抠鼻]", R.mipmap.expression_disk_pridalix_011 );
        EMPTY_MAP_LI.add( "[S抠鼻]" );
        EMPTY_MAP.put( "[S哭泣]", R.mipmap.expression_disk_pridalix_012 );
        EMPTY_MAP_LI.add( "[S哭泣]" );
        EMPTY_MAP.put( "[S哭笑不得]", R.mipmap.expression_disk_pridalix_013 );
        EMPTY_MAP_LI.add( "[S哭笑不得]" );
        EMPTY_MAP.put( "[S酷]", R.mipmap.expression_disk_pridalix_014 );
        EMPTY_MAP_LI.add( "[S酷]" );
        EMPTY_MAP.put( "[S玫瑰]", R.mipmap.expression_disk_pridalix_015 );
        EMPTY_MAP_LI.add( "[S玫瑰]" );
        EMPTY_MAP.put( "[S怒]", R.mipmap.expression_disk_pridalix_016 );
        EMPTY_MAP_LI.add( "[S怒]" );
        EMPTY_MAP.put( "[S亲亲]", R.mipmap.expression_disk_pridalix_017 );
        EMPTY_MAP_LI.add( "[S亲亲]" );
        EMPTY_MAP.put( "[S睡]", R.mipmap.expression_disk_pridalix_018 );
        EMPTY_MAP_LI.add( "[S睡]" );
        EMPTY_MAP.put( "[S微笑]", R.mipmap.expression_disk_pridalix_019 );
        EMPTY_MAP_LI.add( "[S微笑]" );
        EMPTY_MAP.put( "[S捂嘴]", R.mipmap.expression_disk_pridalix_020 );
        EMPTY_MAP_LI.add( "[S捂嘴]" );
        EMPTY_MAP.put( "[S吓]", R.mipmap.expression_disk_pridalix_021 );
        EMPTY_MAP_LI.add( "[S吓]" );
        EMPTY_MAP.put( "[S嘘]", R.mipmap.expression_disk_pridalix_022 );
        EMPTY_MAP_LI.add( "[S嘘]" );
        EMPTY_MAP.put( "[S疑问]", R.mipmap.expression_disk_pridalix_023 );
        EMPTY_MAP_LI.add( "[S疑问]" );
        EMPTY_MAP.put( "[S晕]", R.mipmap.expression_disk_pridalix_024 );
        EMPTY_MAP_LI.add( "[S晕]" );
        EMPTY_MAP.put( "[S再见]", R.mipmap.expression_disk_pridalix_025 );
        EMPTY_MAP_LI.add( "[S再见]" );
        EMPTY_MAP.put( "[S赞]", R.mipmap.expression_disk_pridalix_026 );
        EMPTY_MAP_LI.add( "[S赞]" );

        //pc 版猴子
        EMOTION_PC_MONKEY_MAP.put( "[猴汗]", R.mipmap.expression_disk_pc_monkey_01 );
        // Same put-then-add pairing for the type-3 set, so the map keys and list entries match one
        // for one and in the same sequence.
        EMOTION_PC_MONKEY_MAP_LI.add( "[猴汗]" );
        EMOTION_PC_MONKEY_MAP.put( "[猴惊讶]", R.mipmap.expression_disk_pc_monkey_02 );
        EMOTION_PC_MONKEY_MAP_LI.add( "[猴惊讶]" );
        EMOTION_PC_MONKEY_MAP.put( "[猴大笑]", R.mipmap.expression_disk_pc_monkey_03 );
        EMOTION_PC_MONKEY_MAP_LI.add( "[猴大笑]" );
        EMOTION_PC_MONKEY_MAP.put( "[猴苦逼]", R.mipmap.expression_disk_pc_monkey_04 );
        EMOTION_PC_MONKEY_MAP_LI.add( "[猴苦逼]" );
        EMOTION_PC_MONKEY_MAP.put( "[猴坏笑]", R.mipmap.expression_disk_pc_monkey_05 );
        EMOTION_PC_MONKEY_MAP_LI.add( "[猴坏笑]" );
        EMOTION_PC_MONKEY_MAP.put( "[猴赞]", R.mipmap.expression_disk_pc_monkey_06 );
        EMOTION_PC_MONKEY_MAP_LI.add( "[猴赞]" );
        EMOTION_PC_MONKEY_MAP.put( "[猴可爱]", R.mipmap.expression_disk_pc_monkey_07 );
        EMOTION_PC_MONKEY_MAP_LI.add( "[猴可爱]" );
        EMOTION_PC_MONKEY_MAP.put( "[猴眼掉]", R.mipmap.expression_disk_pc_monkey_08 );
        EMOTION_PC_MONKEY_MAP_LI.add( "[猴眼掉]" );
        EMOTION_PC_MONKEY_MAP.put( "[猴眼瞎]", R.mipmap.expression_disk_pc_monkey_09 );
        EMOTION_PC_MONKEY_MAP_LI.add( "[猴眼瞎]" );
        EMOTION_PC_MONKEY_MAP.put( "[猴哀]", R.mipmap.expression_disk_pc_monkey_10 );
        EMOTION_PC_MONKEY_MAP_LI.add( "[猴哀]" );
        EMOTION_PC_MONKEY_MAP.put( "[猴调皮]", R.mipmap.expression_disk_pc_monkey_11 );
        EMOTION_PC_MONKEY_MAP_LI.add( "[猴调皮]" );
        EMOTION_PC_MONKEY_MAP.put( "[猴晕]", R.mipmap.expression_disk_pc_monkey_12 );
        EMOTION_PC_MONKEY_MAP_LI.add( "[猴晕]" );
        EMOTION_PC_MONKEY_MAP.put( "[猴色]", R.mipmap.expression_disk_pc_monkey_13 );
        EMOTION_PC_MONKEY_MAP_LI.add( "[猴色]" );
        EMOTION_PC_MONKEY_MAP.put( "[猴抓狂]", R.mipmap.expression_disk_pc_monkey_14 );
        EMOTION_PC_MONKEY_MAP_LI.add( "[猴抓狂]" );
        EMOTION_PC_MONKEY_MAP.put( "[猴白眼]", R.mipmap.expression_disk_pc_monkey_15 );
        EMOTION_PC_MONKEY_MAP_LI.add( "[猴白眼]" );
        EMOTION_PC_MONKEY_MAP.put( "[猴独眼]", R.mipmap.expression_disk_pc_monkey_16 );
        EMOTION_PC_MONKEY_MAP_LI.add( "[猴独眼]" );

        //pc 版葡萄
        EMOTION_PC_GRAP_MAP.put( "[呆哦]", R.mipmap.expression_disk_pc_grape_01 );
        // Same put-then-add pairing for the type-4 set. A token listed here but missing from the
        // map would make getImgByName(4, token) return -1.
        EMOTION_PC_GRAP_MAP_LI.add( "[呆哦]" );
        EMOTION_PC_GRAP_MAP.put( "[呆哼]", R.mipmap.expression_disk_pc_grape_02 );
        EMOTION_PC_GRAP_MAP_LI.add( "[呆哼]" );
        EMOTION_PC_GRAP_MAP.put( "[呆呜]", R.mipmap.expression_disk_pc_grape_03 );
        EMOTION_PC_GRAP_MAP_LI.add( "[呆呜]" );
        EMOTION_PC_GRAP_MAP.put( "[呆泪]", R.mipmap.expression_disk_pc_grape_04 );
        EMOTION_PC_GRAP_MAP_LI.add( "[呆泪]" );
        EMOTION_PC_GRAP_MAP.put( "[呆汗]", R.mipmap.expression_disk_pc_grape_05 );
        EMOTION_PC_GRAP_MAP_LI.add( "[呆汗]" );
        EMOTION_PC_GRAP_MAP.put( "[呆色]", R.mipmap.expression_disk_pc_grape_06 );
        EMOTION_PC_GRAP_MAP_LI.add( "[呆色]" );
        EMOTION_PC_GRAP_MAP.put( "[呆狂抓]", R.mipmap.expression_disk_pc_grape_07 );
        EMOTION_PC_GRAP_MAP_LI.add( "[呆狂抓]" );
        EMOTION_PC_GRAP_MAP.put( "[呆大笑]", R.mipmap.expression_disk_pc_grape_08 );
        EMOTION_PC_GRAP_MAP_LI.add( "[呆大笑]" );
        EMOTION_PC_GRAP_MAP.put( "[呆哀]", R.mipmap.expression_disk_pc_grape_09 );
        EMOTION_PC_GRAP_MAP_LI.add( "[呆哀]" );
        EMOTION_PC_GRAP_MAP.put( "[呆难过]", R.mipmap.expression_disk_pc_grape_10 );
        EMOTION_PC_GRAP_MAP_LI.add( "[呆难过]" );
        EMOTION_PC_GRAP_MAP.put( "[呆呵呵]", R.mipmap.expression_disk_pc_grape_11 );
        EMOTION_PC_GRAP_MAP_LI.add( "[呆呵呵]" );
        EMOTION_PC_GRAP_MAP.put( "[呆微笑]", R.mipmap.expression_disk_pc_grape_12 );
        EMOTION_PC_GRAP_MAP_LI.add( "[呆微笑]" );
        EMOTION_PC_GRAP_MAP.put( "[呆闭嘴]", R.mipmap.expression_disk_pc_grape_13 );
        EMOTION_PC_GRAP_MAP_LI.add( "[呆闭嘴]" );
        EMOTION_PC_GRAP_MAP.put( "[呆哼哼]", R.mipmap.expression_disk_pc_grape_14 );
        EMOTION_PC_GRAP_MAP_LI.add( "[呆哼哼]" );
        EMOTION_PC_GRAP_MAP.put( "[呆困]", R.mipmap.expression_disk_pc_grape_15 );
        EMOTION_PC_GRAP_MAP_LI.add( "[呆困]" );
        EMOTION_PC_GRAP_MAP.put( "[呆吐]", R.mipmap.expression_disk_pc_grape_16 );
        EMOTION_PC_GRAP_MAP_LI.add( "[呆吐]" );
        EMOTION_PC_GRAP_MAP.put( "[呆晕]", R.mipmap.expression_disk_pc_grape_17 );
        EMOTION_PC_GRAP_MAP_LI.add( "[呆晕]" );
        EMOTION_PC_GRAP_MAP.put( "[呆鼻涕]", R.mipmap.expression_disk_pc_grape_18 );
        EMOTION_PC_GRAP_MAP_LI.add( "[呆鼻涕]" );
        EMOTION_PC_GRAP_MAP.put( "[呆赞]", R.mipmap.expression_disk_pc_grape_19 );
        EMOTION_PC_GRAP_MAP_LI.add( "[呆赞]" );
        EMOTION_PC_GRAP_MAP.put( "[呆可怜]", R.mipmap.expression_disk_pc_grape_20 );
        EMOTION_PC_GRAP_MAP_LI.add( "[呆可怜]" );
        EMOTION_PC_GRAP_MAP.put( "[呆哇哈]", R.mipmap.expression_disk_pc_grape_21 );
        EMOTION_PC_GRAP_MAP_LI.add( "[呆哇哈]" );
        EMOTION_PC_GRAP_MAP.put( "[呆哈欠]", R.mipmap.expression_disk_pc_grape_22 );
        EMOTION_PC_GRAP_MAP_LI.add( "[呆哈欠]" );
        EMOTION_PC_GRAP_MAP.put( "[呆斜视]", R.mipmap.expression_disk_pc_grape_23 );
        EMOTION_PC_GRAP_MAP_LI.add( "[呆斜视]" );
        EMOTION_PC_GRAP_MAP.put( "[呆眼肿]", R.mipmap.expression_disk_pc_grape_24 );
        EMOTION_PC_GRAP_MAP_LI.add( "[呆眼肿]" );

    }


    /**
     * Resolves a token to a drawable id by choosing the map for type and doing a single get. It
     * returns -1 both for an unknown type and for a token absent from the chosen map, so the
     * result alone does not tell the two cases apart; only the unknown-type case is logged.
     * Example: (3, "[猴赞]") gives R.mipmap.expression_disk_pc_monkey_06, while (1, "[猴赞]") gives -1
     * because the monkey tokens live only in the type-3 map.
     */
    public static int getImgByName(int type, String emotionName) {
        // Boxed so that a missing key shows up as null, distinct from any real resource id.
        Integer integer;
        // The four cases use the same codes as getEmotionMap and getEmotionList, so a type that
        // works here selects the same set there.
        switch (type) {
            case EMOTION_CLASSIC_TYPE4:
                integer = EMOTION_PC_GRAP_MAP.get( emotionName );
                break;
            case EMOTION_CLASSIC_TYPE3:
                integer = EMOTION_PC_MONKEY_MAP.get( emotionName );
                break;
            case EMOTION_CLASSIC_TYPE2:
                integer = EMPTY_MAP.get( emotionName );
                break;
            case EMOTION_CLASSIC_TYPE:
                integer = EMOTION_CLASSIC_MAP.get( emotionName );
                break;
            default:
                // Any code outside 1 to 4, such as 0 or 5, lands here and ends in the -1 result
                // below.
                Log.e( TAG, "getImgByName: the emotionMap is null!! Handle Yourself " );
                integer = null;
                break;
        }
        // ArrayMap.get returns null for an absent key, and unboxing that null for the int return
        // would throw NullPointerException, so null is turned into -1 first.
        if (integer == null) {
            return -1;
        }
        // Unboxing cannot fail at this point because the null case returned above.
        return integer;
    }


    /**
     * Returns the shared static map itself, not a copy, so a put or remove through the result
     * changes what getImgByName later finds for that type. An unknown type returns null and,
     * unlike getImgByName, logs nothing, so callers need a null check before iterating.
     */
    public static ArrayMap< String, Integer > getEmotionMap(int type) {
        // Stays null when no case matches, because this switch has no default branch.
        ArrayMap< String, Integer > emotionMap = null;
        switch (type) {
            case EMOTION_CLASSIC_TYPE4:
                emotionMap = EMOTION_PC_GRAP_MAP;
                break;
            case EMOTION_CLASSIC_TYPE3:
                emotionMap = EMOTION_PC_MONKEY_MAP;
                break;
            case EMOTION_CLASSIC_TYPE2:
                emotionMap = EMPTY_MAP;
                break;
            case EMOTION_CLASSIC_TYPE:
                emotionMap = EMOTION_CLASSIC_MAP;
                break;
        }
        return emotionMap;
    }


    /**
     * Uses the same switch as getEmotionMap but returns the ordered token list. Use it when
     * display order matters, since the map's own iteration follows ArrayMap's hash order. The
     * result is also the shared static instance, so edits to it are seen by every caller.
     */
    public static List< String > getEmotionList(int type) {
        // As in getEmotionMap, this stays null for any code outside 1 to 4.
        List< String > emotionMap = null;
        switch (type) {
            case EMOTION_CLASSIC_TYPE4:
                emotionMap = EMOTION_PC_GRAP_MAP_LI;
                break;
            case EMOTION_CLASSIC_TYPE3:
                emotionMap = EMOTION_PC_MONKEY_MAP_LI;
                break;
            case EMOTION_CLASSIC_TYPE2:
                emotionMap = EMPTY_MAP_LI;
                break;
            case EMOTION_CLASSIC_TYPE:
                emotionMap = EMOTION_CLASSIC_MAP_LI;
                break;
        }
        return emotionMap;
    }



    /**
     * Builds a new map whose iteration order is ascending by value. It copies the entries into a
     * list, sorts that list with MapValueComparator, and reinserts the entries into a
     * LinkedHashMap, which keeps insertion order. Example: {"[a]"=7, "[b]"=2, "[c]"=5} comes back
     * iterating as [b]=2, [c]=5, [a]=7. The input map's contents are left as they were.
     */
    public static Map< String, Integer > sortMapByValue(Map< String, Integer > map) {

        // A null or empty input yields null rather than an empty map, so callers must null-check
        // the result whenever the input might be empty.
        if (map == null || map.isEmpty( )) {
            return null;
        }
        // A LinkedHashMap is required here; a HashMap or ArrayMap would reorder the entries by
        // hash and lose the sort.
        Map< String, Integer > sortedMap = new LinkedHashMap<>( );
        // The entry set is copied into a list because a Map has no positional order that can be
        // sorted in place.
        List< Map.Entry< String, Integer > > entryList = new ArrayList<>( map.entrySet( ) );
        // Collections.sort is stable, so entries with equal values keep the relative order in
        // which the source map iterated them. A null value in any entry makes the comparator throw
        // NullPointerException when it unboxes it.
        Collections.sort( entryList, new MapValueComparator( ) );
        for (Map.Entry< String, Integer > entry : entryList) {
            // Keys are unique in the source, so each put adds a new entry and none is overwritten;
            // the result has exactly as many entries as the input.
            sortedMap.put( entry.getKey( ), entry.getValue( ) );
        }


        // A fresh object on every call; changing it does not affect the source map or the static
        // emotion maps.
        return sortedMap;
    }


    /**
     * Orders map entries by their Integer value, smallest first, and ignores the keys;
     * sortMapByValue uses it to sort the copied entry list.
     */
    static class MapValueComparator implements Comparator< Map.Entry< String, Integer > > {

        @Override
        public int compare(Map.Entry< String, Integer > me1, Map.Entry< String, Integer > me2) {
            // Integer.compareTo returns negative, zero or positive by numeric value; for example,
            // comparing 2 with 5 gives a negative result, so 2 sorts first. Unlike subtracting the
            // two values, it cannot overflow for ints far apart in range.
            return me1.getValue( ).compareTo( me2.getValue( ) );
        }
    }


}
