/*
 * Lists the attribute ids of the app's styleables as constant int arrays, with one public static
 * final field per styleable and no logic of its own. Each non-empty array holds its ids in
 * strictly ascending order with no repeats, so smaller values always come before larger ones, and
 * an id's index depends on the other ids in the same array. The same id often appears in several
 * arrays at different indexes. Many of the arrays are empty: 69 of the 157. Being final fixes only
 * each field's reference, not its elements, so all readers see one shared set of contents.
 */
package app.styleables;

/**
 * Attribute id arrays of the app's styleables.
 */
public final class StyleableIds {
    /**
     * Empty, so its length is 0 and reading any index throws ArrayIndexOutOfBoundsException. Like
     * every empty array here, it is still initialised rather than null, so a loop over it simply
     * runs zero times.
     */
    public static final int[] attrSetLowerA = {
    };
    /**
     * Holds one id, 16842931, at index 0. The same value also opens attrSetZeroLowerD and
     * attrSetZeroUpperI, at index 0 in each of them.
     */
    public static final int[] attrSetLowerB = {
            16842931,
    };
    /**
     * The single id 16843071 also sits inside attrSetUpperX, at index 16 there. This shows that an
     * id's position belongs to its array, not to the id.
     */
    public static final int[] attrSetLowerC = {
            16843071,
    };
    public static final int[] attrSetLowerD = {
    };
    /**
     * Six ascending ids with gaps between them, so an index cannot be turned into an id by adding
     * an offset. Index 1 holds 2130968693, seven above index 0, while index 2 is 146 above index
     * 1.
     */
    public static final int[] attrSetLowerE = {
            2130968686,
            2130968693,
            2130968839,
            2130969155,
            2130969689,
            2130969838,
    };
    public static final int[] attrSetLowerF = {
            2130969065,
            2130969199,
    };
    /**
     * Three consecutive ids, 2130968615 to 2130968617, so here index i holds 2130968615 + i. That
     * arithmetic holds only for arrays with no gaps.
     */
    public static final int[] attrSetLowerG = {
            2130968615,
            2130968616,
            2130968617,
    };
    public static final int[] attrSetLowerH = {
    };
    /**
     * Equal, element by element, to attrSetTwoLowerB: the same six ids from 16843036 to 16843533.
     * The two are separate array objects, so writing into one leaves the other unchanged.
     */
    public static final int[] attrSetLowerI = {
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533,
    };
    public static final int[] attrSetLowerJ = {
            16842960,
            16843161,
    };
    /**
     * Starts with 16843161, which also ends attrSetLowerJ at index 1 and is the only entry of
     * attrSetTwoLowerC. The other three ids run consecutively from 16843849 to 16843851.
     */
    public static final int[] attrSetLowerK = {
            16843161,
            16843849,
            16843850,
            16843851,
    };
    public static final int[] attrSetLowerL = {
    };
    public static final int[] attrSetLowerM = {
            2130969666,
            2130969667,
            2130969671,
            2130969672,
    };
    public static final int[] attrSetLowerN = {
            2130969315,
            2130969316,
            2130969317,
    };
    public static final int[] attrSetLowerO = {
    };
    /**
     * Mixes the two value ranges seen in this class. Because the order is ascending, the smaller
     * id 16843033 comes first at index 0 and the three larger ids follow at indexes 1 to 3.
     */
    public static final int[] attrSetLowerP = {
            16843033,
            2130969657,
            2130969822,
            2130969823,
    };
    public static final int[] attrSetLowerQ = {
            16843074,
            2130969818,
            2130969819,
            2130969820,
    };
    /**
     * Seven ascending ids in three runs: 16842804 alone, then 16843117 to 16843120, then 16843666
     * and 16843667. 16842804 also heads attrSetOneLowerD and attrSetTwoLowerO.
     */
    public static final int[] attrSetLowerR = {
            16842804,
            16843117,
            16843118,
            16843119,
            16843120,
            16843666,
            16843667,
    };
    public static final int[] attrSetLowerS = {
    };
    public static final int[] attrSetLowerT = {
    };
    /**
     * Its one id, 2130968636, also appears in attrSetLowerX at index 14 and in attrSetLowerZ at
     * index 16.
     */
    public static final int[] attrSetLowerU = {
            2130968636,
    };
    public static final int[] attrSetLowerV = {
    };
    public static final int[] attrSetLowerW = {
    };
    /**
     * Thirty ascending ids, all of them also present in attrSetLowerZ, which adds four more:
     * 2130968621, 2130968624, 2130968648 and 2130968650. The extra entries shift positions, so a
     * shared id has different indexes in the two arrays. For example, 2130968625 is at index 3
     * here and at index 5 there, so code that swaps one array for the other must remap every
     * index.
     */
    public static final int[] attrSetLowerX = {
            2130968619,
            2130968620,
            2130968622,
            2130968625,
            2130968626,
            2130968627,
            2130968628,
            2130968629,
            2130968630,
            2130968631,
            2130968632,
            2130968633,
            2130968634,
            2130968635,
            2130968636,
            2130968637,
            2130968638,
            2130968639,
            2130968640,
            2130968641,
            2130968642,
            2130968647,
            2130968649,
            2130968651,
            2130968652,
            2130968653,
            2130968654,
            2130968655,
            2130968656,
            2130968657,
    };
    public static final int[] attrSetLowerY = {
    };
    /**
     * Thirty-four ids. The four not found in attrSetLowerX fall at indexes 2, 4, 24 and 26. The
     * first two ids keep their attrSetLowerX indexes, and each later shared id sits one to four
     * places further on; 2130968657, for instance, moves from index 29 there to index 33 here.
     */
    public static final int[] attrSetLowerZ = {
            2130968619,
            2130968620,
            2130968621,
            2130968622,
            2130968624,
            2130968625,
            2130968626,
            2130968627,
            2130968628,
            2130968629,
            2130968630,
            2130968631,
            2130968632,
            2130968633,
            2130968634,
            2130968635,
            2130968636,
            2130968637,
            2130968638,
            2130968639,
            2130968640,
            2130968641,
            2130968642,
            2130968647,
            2130968648,
            2130968649,
            2130968650,
            2130968651,
            2130968652,
            2130968653,
            2130968654,
            2130968655,
            2130968656,
            2130968657,
    };
    public static final int[] attrSetUpperA = {
            16843534,
            2130969599,
    };
    public static final int[] attrSetUpperB = {
    };
    public static final int[] attrSetUpperC = {
            2130968703,
            2130968704,
            2130968705,
            2130968706,
    };
    public static final int[] attrSetUpperD = {
    };
    public static final int[] attrSetUpperE = {
    };
    public static final int[] attrSetUpperF = {
            16843072,
            2130969211,
    };
    public static final int[] attrSetUpperG = {
    };
    public static final int[] attrSetUpperH = {
            2130968665,
    };
    public static final int[] attrSetUpperI = {
            2130969565,
            2130969615,
    };
    public static final int[] attrSetUpperJ = {
    };
    /**
     * Ten consecutive ids from 2130968770 to 2130968779 with no gaps. Index 9 holds 2130968779 and
     * is the last valid index.
     */
    public static final int[] attrSetUpperK = {
            2130968770,
            2130968771,
            2130968772,
            2130968773,
            2130968774,
            2130968775,
            2130968776,
            2130968777,
            2130968778,
            2130968779,
    };
    public static final int[] attrSetUpperL = {
            16843247,
            16843248,
            16843249,
            2130969002,
            2130969695,
            2130969696,
    };
    public static final int[] attrSetUpperM = {
            16843016,
            2130968783,
            2130968784,
            2130968785,
    };
    public static final int[] attrSetUpperN = {
    };
    /**
     * Seven ascending ids. 2130969601 at index 4 and 2130969636 at index 6 are also the last two
     * entries of attrSetZeroUpperS, where they sit at indexes 1 and 2.
     */
    public static final int[] attrSetUpperO = {
            2130968788,
            2130968809,
            2130968810,
            2130968811,
            2130969601,
            2130969634,
            2130969636,
    };
    public static final int[] attrSetUpperP = {
            2130969195,
            2130969197,
            2130969198,
    };
    public static final int[] attrSetUpperQ = {
            2130968828,
            2130968831,
    };
    /**
     * 2130969394, at index 1, is also the only entry of attrSetOneUpperI.
     */
    public static final int[] attrSetUpperR = {
            2130968829,
            2130969394,
            2130969602,
    };
    public static final int[] attrSetUpperS = {
    };
    public static final int[] attrSetUpperT = {
            2130969253,
            2130969254,
    };
    /**
     * Five ascending ids, three from the smaller range and then two larger ones. 16843173 at index
     * 0 also leads attrSetZeroLowerV and sits at index 2 in attrSetOneLowerT.
     */
    public static final int[] attrSetUpperU = {
            16843173,
            16843551,
            16844359,
            2130968666,
            2130969240,
    };
    /**
     * 2130968760 at index 1 is also the first entry of attrSetZeroUpperZ.
     */
    public static final int[] attrSetUpperV = {
            16843015,
            2130968750,
            2130968760,
            2130968761,
    };
    public static final int[] attrSetUpperW = {
    };
    /**
     * The largest array here, with 115 ascending ids: the first 25 come from the smaller value
     * range and the remaining 90 from the larger. Its runs contain single gaps; for example,
     * 2130969301 is missing between index 102 (2130969300) and index 103 (2130969302), so
     * positions cannot be computed from values and must be counted. Several ids recur elsewhere:
     * 16842948 at index 0 is the only entry of attrSetTwoLowerW, and 2130968895 at index 34 is the
     * only entry of attrSetTwoLowerZ.
     */
    public static final int[] attrSetUpperX = {
            16842948,
            16842965,
            16842966,
            16842967,
            16842968,
            16842969,
            16842972,
            16842996,
            16842997,
            16842998,
            16842999,
            16843000,
            16843001,
            16843002,
            16843039,
            16843040,
            16843071,
            16843072,
            16843699,
            16843700,
            16843701,
            16843702,
            16843840,
            16844091,
            16844092,
            2130968708,
            2130968709,
            2130968710,
            2130968781,
            2130968821,
            2130968822,
            2130968823,
            2130968824,
            2130968825,
            2130968895,
            2130968898,
            2130968899,
            2130969113,
            2130969114,
            2130969115,
            2130969116,
            2130969117,
            2130969118,
            2130969119,
            2130969120,
            2130969121,
            2130969122,
            2130969123,
            2130969124,
            2130969125,
            2130969127,
            2130969128,
            2130969129,
            2130969130,
            2130969131,
            2130969151,
            2130969247,
            2130969255,
            2130969256,
            2130969257,
            2130969258,
            2130969259,
            2130969260,
            2130969261,
            2130969262,
            2130969263,
            2130969264,
            2130969265,
            2130969266,
            2130969267,
            2130969268,
            2130969269,
            2130969270,
            2130969271,
            2130969272,
            2130969273,
            2130969274,
            2130969275,
            2130969276,
            2130969277,
            2130969278,
            2130969279,
            2130969280,
            2130969281,
            2130969282,
            2130969283,
            2130969284,
            2130969285,
            2130969286,
            2130969287,
            2130969288,
            2130969289,
            2130969290,
            2130969291,
            2130969292,
            2130969293,
            2130969294,
            2130969295,
            2130969296,
            2130969297,
            2130969298,
            2130969299,
            2130969300,
            2130969302,
            2130969303,
            2130969304,
            2130969305,
            2130969306,
            2130969307,
            2130969308,
            2130969309,
            2130969310,
            2130969313,
            2130969314,
            2130969318,
    };
    public static final int[] attrSetUpperY = {
            2130969571,
            2130969572,
            2130969573,
            2130969574,
    };
    public static final int[] attrSetUpperZ = {
            2130968901,
            2130969537,
    };

    /**
     * Empty, so its length is 0. Any code that reads a fixed index from it throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] attrSetZeroLowerA = {
    };
    public static final int[] attrSetZeroLowerB = {
    };
    public static final int[] attrSetZeroLowerC = {
            2130969239,
            2130969674,
    };
    /**
     * Seven ascending ids. 16842931 at index 0 matches attrSetLowerB. 2130969301, 2130969311 and
     * 2130969312 at indexes 4 to 6 are exactly the ids skipped inside the runs of attrSetUpperX
     * around them.
     */
    public static final int[] attrSetZeroLowerD = {
            16842931,
            2130969250,
            2130969251,
            2130969252,
            2130969301,
            2130969311,
            2130969312,
    };
    /**
     * Thirty-two consecutive ids from 2130968937 to 2130968968, so index i holds 2130968937 + i.
     * Index 31 is the last one.
     */
    public static final int[] attrSetZeroLowerE = {
            2130968937,
            2130968938,
            2130968939,
            2130968940,
            2130968941,
            2130968942,
            2130968943,
            2130968944,
            2130968945,
            2130968946,
            2130968947,
            2130968948,
            2130968949,
            2130968950,
            2130968951,
            2130968952,
            2130968953,
            2130968954,
            2130968955,
            2130968956,
            2130968957,
            2130968958,
            2130968959,
            2130968960,
            2130968961,
            2130968962,
            2130968963,
            2130968964,
            2130968965,
            2130968966,
            2130968967,
            2130968968,
    };
    public static final int[] attrSetZeroLowerF = {
    };
    public static final int[] attrSetZeroLowerG = {
    };
    public static final int[] attrSetZeroLowerH = {
    };
    public static final int[] attrSetZeroLowerI = {
            2130969037,
    };
    /**
     * Its only id, 2130969878, also ends attrSetZeroUpperL at index 4.
     */
    public static final int[] attrSetZeroLowerJ = {
            2130969878,
    };
    /**
     * Six ascending ids. 2130969037 at index 1 is also the only entry of attrSetZeroLowerI.
     */
    public static final int[] attrSetZeroLowerK = {
            2130968842,
            2130969037,
            2130969076,
            2130969161,
            2130969621,
            2130969626,
    };
    /**
     * Two consecutive ids. attrSetZeroLowerN holds only the first of them, 2130968711, so index 0
     * matches in both arrays while index 1 exists only here.
     */
    public static final int[] attrSetZeroLowerL = {
            2130968711,
            2130968712,
    };
    public static final int[] attrSetZeroLowerM = {
    };
    public static final int[] attrSetZeroLowerN = {
            2130968711,
    };
    public static final int[] attrSetZeroLowerO = {
            2130969228,
            2130969323,
    };
    /**
     * Seven consecutive ids, 2130969134 through 2130969140, so index 6 holds 2130969140.
     */
    public static final int[] attrSetZeroLowerP = {
            2130969134,
            2130969135,
            2130969136,
            2130969137,
            2130969138,
            2130969139,
            2130969140,
    };
    public static final int[] attrSetZeroLowerQ = {
    };
    public static final int[] attrSetZeroLowerR = {
            16843017,
            16843264,
            2130969145,
    };
    /**
     * Three ascending ids. attrSetZeroLowerT drops the middle one, so 16842961 moves from index 2
     * here to index 1 there.
     */
    public static final int[] attrSetZeroLowerS = {
            16842755,
            16842960,
            16842961,
    };
    public static final int[] attrSetZeroLowerT = {
            16842755,
            16842961,
    };
    public static final int[] attrSetZeroLowerU = {
    };
    public static final int[] attrSetZeroLowerV = {
            16843173,
            16844052,
    };
    public static final int[] attrSetZeroLowerW = {
    };
    /**
     * Seven ids in two runs: 2130969363 to 2130969365, then four ids from 2130969510 to 2130969516
     * with gaps. 2130969510 and 2130969516 also end attrSetOneLowerV, at indexes 3 and 4.
     */
    public static final int[] attrSetZeroLowerX = {
            2130969363,
            2130969364,
            2130969365,
            2130969510,
            2130969512,
            2130969513,
            2130969516,
    };
    public static final int[] attrSetZeroLowerY = {
    };
    public static final int[] attrSetZeroLowerZ = {
    };

    /**
     * The first of eight empty arrays in a row, attrSetZeroUpperA through attrSetZeroUpperH, each
     * with length 0.
     */
    public static final int[] attrSetZeroUpperA = {
    };
    public static final int[] attrSetZeroUpperB = {
    };
    public static final int[] attrSetZeroUpperC = {
    };
    public static final int[] attrSetZeroUpperD = {
    };
    public static final int[] attrSetZeroUpperE = {
    };
    public static final int[] attrSetZeroUpperF = {
    };
    public static final int[] attrSetZeroUpperG = {
    };
    public static final int[] attrSetZeroUpperH = {
    };
    public static final int[] attrSetZeroUpperI = {
            16842931,
            16842996,
            16842997,
            16843137,
    };
    public static final int[] attrSetZeroUpperJ = {
            2130969192,
            2130969196,
    };
    public static final int[] attrSetZeroUpperK = {
            16843436,
            16843437,
    };
    /**
     * Five ascending ids. The first four equal attrSetOneLowerR element by element, and the fifth,
     * 2130969878, is the only entry of attrSetZeroLowerJ.
     */
    public static final int[] attrSetZeroUpperL = {
            16842930,
            16843256,
            2130969054,
            2130969055,
            2130969878,
    };
    public static final int[] attrSetZeroUpperM = {
            2130968818,
            2130969185,
            2130969186,
    };
    /**
     * Seventeen consecutive ids, 2130969345 through 2130969361, so index i holds 2130969345 + i
     * for i from 0 to 16.
     */
    public static final int[] attrSetZeroUpperN = {
            2130969345,
            2130969346,
            2130969347,
            2130969348,
            2130969349,
            2130969350,
            2130969351,
            2130969352,
            2130969353,
            2130969354,
            2130969355,
            2130969356,
            2130969357,
            2130969358,
            2130969359,
            2130969360,
            2130969361,
    };
    public static final int[] attrSetZeroUpperO = {
            2130968688,
            2130968689,
            2130968690,
            2130968691,
    };
    public static final int[] attrSetZeroUpperP = {
            2130969366,
            2130969367,
            2130969368,
            2130969369,
            2130969370,
            2130969371,
    };
    public static final int[] attrSetZeroUpperQ = {
            16843296,
            16843916,
            2130969629,
            2130969630,
            2130969631,
            2130969632,
    };
    public static final int[] attrSetZeroUpperR = {
    };
    public static final int[] attrSetZeroUpperS = {
            2130968787,
            2130969601,
            2130969636,
    };
    public static final int[] attrSetZeroUpperT = {
    };
    public static final int[] attrSetZeroUpperU = {
    };
    public static final int[] attrSetZeroUpperV = {
    };
    public static final int[] attrSetZeroUpperW = {
    };
    public static final int[] attrSetZeroUpperX = {
            2130969669,
            2130969670,
    };
    public static final int[] attrSetZeroUpperY = {
            2130969005,
            2130969007,
            2130969008,
            2130969010,
            2130969245,
    };
    /**
     * 2130968760 at index 0 also appears in attrSetUpperV, and 2130969877 at index 1 is the only
     * entry of attrSetTwoLowerF.
     */
    public static final int[] attrSetZeroUpperZ = {
            2130968760,
            2130969877,
    };

    /**
     * 2130969604 at index 0 is also the last entry of attrSetOneLowerT, at index 4.
     */
    public static final int[] attrSetOneLowerA = {
            2130969604,
            2130969612,
    };
    public static final int[] attrSetOneLowerB = {
            2130969806,
            2130969807,
            2130969808,
            2130969857,
            2130969858,
            2130969859,
    };
    /**
     * Same length as attrSetOneLowerD and equal to it at indexes 1 and 2. Only index 0 differs,
     * 16843958 here against 16842804 there, so the two arrays cannot stand in for each other
     * wherever index 0 is read.
     */
    public static final int[] attrSetOneLowerC = {
            16843958,
            16844159,
            2130969322,
    };
    public static final int[] attrSetOneLowerD = {
            16842804,
            16844159,
            2130969322,
    };
    public static final int[] attrSetOneLowerE = {
            2130968830,
            2130969238,
    };
    public static final int[] attrSetOneLowerF = {
            2130969341,
            2130969343,
            2130969488,
            2130969686,
            2130969825,
    };
    /**
     * Six ascending ids. 16842960 at index 1 also occurs at index 0 of attrSetLowerJ,
     * attrSetTwoLowerA and attrSetTwoLowerX, and at index 1 of attrSetZeroLowerS.
     */
    public static final int[] attrSetOneLowerG = {
            16842766,
            16842960,
            16843156,
            16843230,
            16843231,
            16843232,
    };
    public static final int[] attrSetOneLowerH = {
    };
    public static final int[] attrSetOneLowerI = {
    };
    public static final int[] attrSetOneLowerJ = {
            2130969428,
            2130969429,
            2130969430,
            2130969431,
            2130969432,
            2130969433,
    };
    public static final int[] attrSetOneLowerK = {
    };
    /**
     * Eight consecutive ids, 2130969463 through 2130969470, so index 7 holds the last one.
     */
    public static final int[] attrSetOneLowerL = {
            2130969463,
            2130969464,
            2130969465,
            2130969466,
            2130969467,
            2130969468,
            2130969469,
            2130969470,
    };
    public static final int[] attrSetOneLowerM = {
            2130969499,
            2130969502,
    };
    public static final int[] attrSetOneLowerN = {
    };
    /**
     * Six ascending ids spread over a wide span. 2130969247 at index 2 also appears in
     * attrSetUpperX, and 2130969474 at index 4 also appears in attrSetOneUpperH.
     */
    public static final int[] attrSetOneLowerO = {
            2130968673,
            2130968970,
            2130969247,
            2130969434,
            2130969474,
            2130969622,
    };
    public static final int[] attrSetOneLowerP = {
            2130968986,
            2130969248,
    };
    public static final int[] attrSetOneLowerQ = {
            2130969734,
            2130969735,
            2130969736,
    };
    public static final int[] attrSetOneLowerR = {
            16842930,
            16843256,
            2130969054,
            2130969055,
    };
    public static final int[] attrSetOneLowerS = {
            2130969481,
            2130969482,
            2130969483,
            2130969484,
            2130969485,
    };
    /**
     * Five ascending ids, three from the smaller range before two from the larger.
     */
    public static final int[] attrSetOneLowerT = {
            16843093,
            16843097,
            16843173,
            2130969362,
            2130969604,
    };
    public static final int[] attrSetOneLowerU = {
    };
    public static final int[] attrSetOneLowerV = {
            2130969154,
            2130969216,
            2130969420,
            2130969510,
            2130969516,
    };
    public static final int[] attrSetOneLowerW = {
    };
    public static final int[] attrSetOneLowerX = {
            2130968827,
            2130969733,
    };
    public static final int[] attrSetOneLowerY = {
    };
    public static final int[] attrSetOneLowerZ = {
            16843126,
            16843465,
            2130969507,
    };

    public static final int[] attrSetOneUpperA = {
            2130969665,
    };
    public static final int[] attrSetOneUpperB = {
    };
    /**
     * Holds exactly the same four ids, in the same order, as attrSetOneUpperD below it. The two
     * are still distinct array objects.
     */
    public static final int[] attrSetOneUpperC = {
            16842994,
            16843049,
            16843050,
            2130968663,
    };
    public static final int[] attrSetOneUpperD = {
            16842994,
            16843049,
            16843050,
            2130968663,
    };
    public static final int[] attrSetOneUpperE = {
            16843239,
            2130969200,
            2130969506,
    };
    public static final int[] attrSetOneUpperF = {
            16843039,
            16843040,
            2130969412,
            2130969416,
    };
    public static final int[] attrSetOneUpperG = {
    };
    public static final int[] attrSetOneUpperH = {
            16842972,
            16843551,
            2130969289,
            2130969474,
            2130969887,
    };
    public static final int[] attrSetOneUpperI = {
            2130969394,
    };
    public static final int[] attrSetOneUpperJ = {
            2130969425,
            2130969879,
    };
    public static final int[] attrSetOneUpperK = {
            2130969509,
            2130969515,
    };
    public static final int[] attrSetOneUpperL = {
    };
    public static final int[] attrSetOneUpperM = {
            2130969201,
    };
    public static final int[] attrSetOneUpperN = {
            2130968718,
    };
    public static final int[] attrSetOneUpperO = {
    };
    /**
     * Seven ascending ids. 16842994 at index 0 is also the first entry of attrSetOneUpperC and
     * attrSetOneUpperD, and the middle entry of attrSetTwoLowerI and attrSetTwoLowerX.
     */
    public static final int[] attrSetOneUpperP = {
            16842994,
            16843062,
            2130968618,
            2130969422,
            2130969595,
            2130969623,
            2130969875,
    };
    /**
     * Ten ids from 2130968920 to 2130968930 with 2130968925 absent. Up to index 4 the id is
     * 2130968920 + i, and from index 5 on it is 2130968921 + i, so index 5 holds 2130968926.
     */
    public static final int[] attrSetOneUpperQ = {
            2130968920,
            2130968921,
            2130968922,
            2130968923,
            2130968924,
            2130968926,
            2130968927,
            2130968928,
            2130968929,
            2130968930,
    };
    public static final int[] attrSetOneUpperR = {
    };
    public static final int[] attrSetOneUpperS = {
            2130969627,
            2130969628,
    };
    public static final int[] attrSetOneUpperT = {
    };
    public static final int[] attrSetOneUpperU = {
    };
    public static final int[] attrSetOneUpperV = {
            2130968757,
            2130968883,
            2130969588,
    };
    public static final int[] attrSetOneUpperW = {
    };
    public static final int[] attrSetOneUpperX = {
            2130969644,
            2130969645,
            2130969646,
    };
    public static final int[] attrSetOneUpperY = {
    };
    /**
     * 16842930 at index 0 also heads attrSetZeroUpperL and attrSetOneLowerR, and 16843126 at index
     * 1 heads attrSetOneLowerZ.
     */
    public static final int[] attrSetOneUpperZ = {
            16842930,
            16843126,
            16843131,
            16843362,
            2130969541,
    };

    public static final int[] attrSetTwoLowerA = {
            16842960,
            2130968900,
    };
    public static final int[] attrSetTwoLowerB = {
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533,
    };
    public static final int[] attrSetTwoLowerC = {
            16843161,
    };
    public static final int[] attrSetTwoLowerD = {
            2130968988,
    };
    public static final int[] attrSetTwoLowerE = {
    };
    public static final int[] attrSetTwoLowerF = {
            2130969877,
    };
    public static final int[] attrSetTwoLowerG = {
    };
    public static final int[] attrSetTwoLowerH = {
    };
    public static final int[] attrSetTwoLowerI = {
            16842754,
            16842994,
            16843087,
    };
    /**
     * Twenty-six ids. 2130969705 through 2130969726 fill indexes 0 to 21 with no gap. Because
     * 2130969727 and 2130969729 are skipped, 2130969728 sits at index 22 and 2130969730 to
     * 2130969732 sit at indexes 23 to 25.
     */
    public static final int[] attrSetTwoLowerJ = {
            2130969705,
            2130969706,
            2130969707,
            2130969708,
            2130969709,
            2130969710,
            2130969711,
            2130969712,
            2130969713,
            2130969714,
            2130969715,
            2130969716,
            2130969717,
            2130969718,
            2130969719,
            2130969720,
            2130969721,
            2130969722,
            2130969723,
            2130969724,
            2130969725,
            2130969726,
            2130969728,
            2130969730,
            2130969731,
            2130969732,
    };
    public static final int[] attrSetTwoLowerK = {
    };
    public static final int[] attrSetTwoLowerL = {
    };
    public static final int[] attrSetTwoLowerM = {
            2130969787,
    };
    public static final int[] attrSetTwoLowerN = {
    };
    public static final int[] attrSetTwoLowerO = {
            16842804,
            2130969051,
            2130969052,
    };
    public static final int[] attrSetTwoLowerP = {
    };
    public static final int[] attrSetTwoLowerQ = {
    };
    public static final int[] attrSetTwoLowerR = {
    };
    public static final int[] attrSetTwoLowerS = {
    };
    /**
     * 2130968900 at index 0 is also the second entry of attrSetTwoLowerA. The remaining four ids
     * run consecutively from 2130969576 to 2130969579.
     */
    public static final int[] attrSetTwoLowerT = {
            2130968900,
            2130969576,
            2130969577,
            2130969578,
            2130969579,
    };
    public static final int[] attrSetTwoLowerU = {
            16842752,
            16842970,
            2130969511,
            2130969514,
            2130969802,
    };
    public static final int[] attrSetTwoLowerV = {
            16842964,
            2130968695,
            2130968696,
    };
    /**
     * Holds only 16842948, which is also the entry at index 0 of attrSetUpperX.
     */
    public static final int[] attrSetTwoLowerW = {
            16842948,
    };
    public static final int[] attrSetTwoLowerX = {
            16842960,
            16842994,
            16842995,
    };
    public static final int[] attrSetTwoLowerY = {
    };
    /**
     * Holds only 2130968895, which sits at index 34 of attrSetUpperX.
     */
    public static final int[] attrSetTwoLowerZ = {
            2130968895,
    };
    /**
     * The last array: five consecutive ids from 2130969639 to 2130969643, so index i holds
     * 2130969639 + i.
     */
    public static final int[] attrSetTwoUpperA = {
            2130969639,
            2130969640,
            2130969641,
            2130969642,
            2130969643,
    };
}
