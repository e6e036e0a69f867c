/*
 * Holds fixed tables of integer identifiers as static int arrays, together with int constants that
 * name positions inside those arrays. No code runs here: a caller takes an array such as
 * styleable20 and picks entries out of it, or out of results laid out in the same order, with the
 * matching styleable20_indexK constant. The value of each index constant equals its suffix K and
 * is below the length of the array named in its prefix. The arrays are built once, when the class
 * is initialized, and the same instances go to each reader of a field. Meaning is carried only by
 * position, so an array's element order and its index constants have to change together.
 */
package app.ui.res;

/**
 * Declared abstract and holding only static fields, so new ResourceIds() does not compile and
 * fields are read as ResourceIds.styleableN with no instance. The implicit constructor still
 * exists, so a subclass could be declared, but it would only inherit the same static names.
 */
public abstract class ResourceIds {
  // Styleable attribute arrays, each followed by the indices of its entries that are used.
  public static final int[] styleable1 = new int[]{2130968652, 2130968659, 2130968660, 2130968884, 2130968885, 2130968886, 2130968887, 2130968888,
      2130968889, 2130968932, 2130968954, 2130968955, 2130968990, 2130969117, 2130969125, 2130969132,
      2130969133, 2130969137, 2130969157, 2130969181, 2130969322, 2130969469, 2130969632, 2130969641,
      2130969642, 2130969791, 2130969795, 2130969927, 2130969941};
  /**
   * A single-element array: its only valid position is 0, which holds 16842931, and reading
   * position 1 throws ArrayIndexOutOfBoundsException. The same value opens styleable43,
   * styleable68 and styleable101, but those are separate arrays, and a position in one of them
   * says nothing about the others.
   */
  public static final int[] styleable2 = new int[]{16842931};
  /**
   * 16843071 also sits at position 0 of styleable27 and at other positions inside styleable38,
   * styleable39, styleable41 and styleable132 (where styleable132_index3 reads it). A lookup of
   * this value must therefore use the array it is read from.
   */
  public static final int[] styleable3 = new int[]{16843071};
  /**
   * An array of length 0: a loop over it runs no iterations, and any element read throws
   * ArrayIndexOutOfBoundsException. styleable14 is also empty but is a different object, so
   * styleable4 == styleable14 is false, while java.util.Arrays.equals reports the two as equal.
   */
  public static final int[] styleable4 = new int[0];
  public static final int[] styleable5 = new int[]{2130968652, 2130968659, 2130968802, 2130969117, 2130969795, 2130969941};
  public static final int[] styleable6 = new int[]{2130969017, 2130969164};
  public static final int[] styleable7 = new int[]{16842994, 2130968716, 2130968719, 2130969311, 2130969312, 2130969465, 2130969724, 2130969732};
  /**
   * styleable123 holds these same six values in the same order, but the two fields refer to
   * separate arrays, so an element written into one leaves the other unchanged.
   */
  public static final int[] styleable8 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
  public static final int[] styleable9 = new int[]{16842960, 16843161};
  public static final int[] styleable10 = new int[]{16843161, 16843849, 16843850, 16843851};
  /**
   * The values climb from 16842964 to 2130969779, with the smaller numbers first. 2130968990 is at
   * position 3 here. The same value is at position 2 in styleable22, position 1 in styleable47 and
   * position 0 in styleable46, so a position cannot be carried over from one array to another.
   */
  public static final int[] styleable11 = new int[]{16842964, 16843919, 16844096, 2130968990, 2130969018, 2130969300, 2130969301, 2130969302,
      2130969779};
  public static final int[] styleable12 = new int[]{2130969770, 2130969771, 2130969775, 2130969776};
  public static final int[] styleable13 = new int[]{2130969295, 2130969296, 2130969297};
  public static final int[] styleable14 = new int[0];
  public static final int[] styleable15 = new int[]{16843033, 2130969759, 2130969924, 2130969925};
  public static final int[] styleable16 = new int[]{16843074, 2130969920, 2130969921, 2130969922};
  public static final int[] styleable17 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
  /**
   * 16842804 opens this array as well as styleable17, styleable29, styleable86, styleable113,
   * styleable114, styleable133 and styleable135. Each of those arrays goes on differently after
   * it, so shared values end up at different positions.
   */
  public static final int[] styleable18 = new int[]{16842804, 2130968646, 2130968647, 2130968648, 2130968649, 2130968650, 2130968971, 2130968972,
      2130968973, 2130968974, 2130968976, 2130968977, 2130968978, 2130968979, 2130968994, 2130969054,
      2130969092, 2130969101, 2130969208, 2130969304, 2130969839, 2130969894};
  /**
   * A long list with no index constants, rising from 16842839 to 2130970015. Putting a new value
   * between existing ones would move every later value one position up.
   */
  public static final int[] styleable19 = new int[]{16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
      2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592,
      2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
      2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
      2130968609, 2130968610, 2130968615, 2130968618, 2130968619, 2130968620, 2130968621, 2130968644,
      2130968689, 2130968708, 2130968709, 2130968710, 2130968711, 2130968712, 2130968721, 2130968722,
      2130968748, 2130968759, 2130968815, 2130968816, 2130968817, 2130968819, 2130968820, 2130968821,
      2130968822, 2130968841, 2130968843, 2130968854, 2130968900, 2130968951, 2130968952, 2130968953,
      2130968960, 2130968965, 2130968983, 2130968984, 2130968987, 2130968988, 2130968989, 2130969132,
      2130969150, 2130969307, 2130969308, 2130969309, 2130969310, 2130969313, 2130969314, 2130969315,
      2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969589, 2130969590,
      2130969591, 2130969631, 2130969633, 2130969649, 2130969651, 2130969652, 2130969653, 2130969685,
      2130969693, 2130969694, 2130969695, 2130969743, 2130969744, 2130969803, 2130969862, 2130969864,
      2130969865, 2130969866, 2130969868, 2130969869, 2130969870, 2130969871, 2130969882, 2130969883,
      2130969945, 2130969946, 2130969948, 2130969949, 2130969992, 2130970006, 2130970007, 2130970008,
      2130970009, 2130970010, 2130970011, 2130970012, 2130970013, 2130970014, 2130970015};
  /**
   * Twelve entries, and the constants below name positions 0 through 11 with no gaps. For example,
   * styleable20_index6 is 6 and reads 2130969134, the seventh value, and styleable20_index11 reads
   * 2130969991, the last one.
   */
  public static final int[] styleable20 = new int[]{2130968653, 2130968663, 2130968664, 2130968666, 2130968667, 2130968668, 2130969134, 2130969135,
      2130969396, 2130969476, 2130969990, 2130969991};
  /**
   * Index constants like this one are compile-time constants, so javac copies the literal into
   * each class that uses it. If the number here changes, classes compiled earlier keep the old
   * number until they are rebuilt, and until then they read a different element of styleable20.
   */
  public static final int styleable20_index0 = 0;
  public static final int styleable20_index1 = 1;
  public static final int styleable20_index2 = 2;
  public static final int styleable20_index3 = 3;
  public static final int styleable20_index4 = 4;
  public static final int styleable20_index5 = 5;
  public static final int styleable20_index6 = 6;
  public static final int styleable20_index7 = 7;
  public static final int styleable20_index8 = 8;
  public static final int styleable20_index9 = 9;
  public static final int styleable20_index10 = 10;
  public static final int styleable20_index11 = 11;
  public static final int[] styleable21 = new int[]{16843065, 2130969122, 2130969159, 2130969409, 2130969714, 2130969716, 2130969957, 2130969960,
      2130969965};
  /**
   * This nine-entry array has no styleable21_index0, so position 0, which holds 16843065, has no
   * name. styleable21_index1 through styleable21_index8 read 2130969122 through 2130969965 in
   * order.
   */
  public static final int styleable21_index1 = 1;
  public static final int styleable21_index2 = 2;
  public static final int styleable21_index3 = 3;
  public static final int styleable21_index4 = 4;
  public static final int styleable21_index5 = 5;
  public static final int styleable21_index6 = 6;
  public static final int styleable21_index7 = 7;
  public static final int styleable21_index8 = 8;
  /**
   * Seventeen values with no index constants. The run 2130969582, 2130969584, 2130969585 also
   * appears in styleable24 and styleable60, but at other positions there.
   */
  public static final int[] styleable22 = new int[]{2130968617, 2130968661, 2130968990, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040,
      2130969041, 2130969042, 2130969126, 2130969405, 2130969468, 2130969582, 2130969584, 2130969585,
      2130969663};
  public static final int[] styleable23 = new int[]{16843072, 2130968874, 2130969175};
  /**
   * Three entries, each named: styleable23_index0 reads 16843072, styleable23_index1 reads
   * 2130968874 and styleable23_index2 reads 2130969175.
   */
  public static final int styleable23_index0 = 0;
  public static final int styleable23_index1 = 1;
  public static final int styleable23_index2 = 2;
  public static final int[] styleable24 = new int[]{16843039, 16843040, 16843840, 2130968661, 2130968675, 2130968676, 2130968677, 2130968678,
      2130968679, 2130968681, 2130968682, 2130968683, 2130968684, 2130969109, 2130969345, 2130969346,
      2130969347, 2130969582, 2130969584, 2130969585, 2130969588, 2130969701, 2130969709, 2130969713};
  /**
   * Twenty-four entries. Constants follow for positions 0 to 21 and for 23; position 22 gets none.
   */
  public static final int styleable24_index0 = 0;
  public static final int styleable24_index1 = 1;
  public static final int styleable24_index2 = 2;
  public static final int styleable24_index3 = 3;
  public static final int styleable24_index4 = 4;
  public static final int styleable24_index5 = 5;
  public static final int styleable24_index6 = 6;
  public static final int styleable24_index7 = 7;
  public static final int styleable24_index8 = 8;
  public static final int styleable24_index9 = 9;
  public static final int styleable24_index10 = 10;
  public static final int styleable24_index11 = 11;
  public static final int styleable24_index12 = 12;
  public static final int styleable24_index13 = 13;
  public static final int styleable24_index14 = 14;
  public static final int styleable24_index15 = 15;
  public static final int styleable24_index16 = 16;
  public static final int styleable24_index17 = 17;
  public static final int styleable24_index18 = 18;
  public static final int styleable24_index19 = 19;
  public static final int styleable24_index20 = 20;
  public static final int styleable24_index21 = 21;
  /**
   * No styleable24_index22 is declared, so position 22, which holds 2130969709, has no name.
   * styleable24_index23 steps past it to 2130969713, the last of the 24 values, and
   * styleable24_index21 reads 2130969701.
   */
  public static final int styleable24_index23 = 23;
  /**
   * One value, 2130968626, with no constants; the only position that can be read is 0.
   */
  public static final int[] styleable25 = new int[]{2130968626};
  public static final int[] styleable26 = new int[]{2130969648, 2130969712};
  public static final int[] styleable27 = new int[]{16843071, 16843072, 2130968725, 2130968726, 2130968727, 2130968729, 2130968730, 2130968731,
      2130968890, 2130968891, 2130968893, 2130968894, 2130968896};
  /**
   * The only constant for this 13-entry array. It reads the fourth value, 2130968726; positions 0
   * to 2 and 4 to 12 have no names.
   */
  public static final int styleable27_index3 = 3;
  public static final int[] styleable28 = new int[]{16843016, 2130968745, 2130968746, 2130968747};
  public static final int[] styleable29 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968751, 2130968752,
      2130968756, 2130968757, 2130968760, 2130968761, 2130968762, 2130968764, 2130968765, 2130968766,
      2130968767, 2130968768, 2130968769, 2130968770, 2130968775, 2130968776, 2130968777, 2130968779,
      2130968795, 2130968796, 2130968797, 2130968798, 2130968799, 2130968800, 2130968801, 2130969006,
      2130969123, 2130969138, 2130969142, 2130969665, 2130969701, 2130969709, 2130969721, 2130969884,
      2130969899};
  /**
   * Forty-two entries. The constants skip two positions: position 2, which holds 16842904, and
   * position 38, which holds 2130969709. There is no styleable29_index2 or styleable29_index38.
   */
  public static final int styleable29_index0 = 0;
  public static final int styleable29_index1 = 1;
  public static final int styleable29_index3 = 3;
  public static final int styleable29_index4 = 4;
  public static final int styleable29_index5 = 5;
  public static final int styleable29_index6 = 6;
  public static final int styleable29_index7 = 7;
  public static final int styleable29_index8 = 8;
  public static final int styleable29_index9 = 9;
  public static final int styleable29_index10 = 10;
  public static final int styleable29_index11 = 11;
  public static final int styleable29_index12 = 12;
  public static final int styleable29_index13 = 13;
  public static final int styleable29_index14 = 14;
  public static final int styleable29_index15 = 15;
  public static final int styleable29_index16 = 16;
  public static final int styleable29_index17 = 17;
  public static final int styleable29_index18 = 18;
  public static final int styleable29_index19 = 19;
  public static final int styleable29_index20 = 20;
  public static final int styleable29_index21 = 21;
  public static final int styleable29_index22 = 22;
  public static final int styleable29_index23 = 23;
  public static final int styleable29_index24 = 24;
  public static final int styleable29_index25 = 25;
  public static final int styleable29_index26 = 26;
  public static final int styleable29_index27 = 27;
  public static final int styleable29_index28 = 28;
  public static final int styleable29_index29 = 29;
  public static final int styleable29_index30 = 30;
  public static final int styleable29_index31 = 31;
  public static final int styleable29_index32 = 32;
  public static final int styleable29_index33 = 33;
  public static final int styleable29_index34 = 34;
  public static final int styleable29_index35 = 35;
  public static final int styleable29_index36 = 36;
  public static final int styleable29_index37 = 37;
  /**
   * styleable29_index39 follows index37 directly, because position 38 has no constant. index39
   * reads 2130969721, index40 reads 2130969884 and index41 reads 2130969899, the last entry.
   */
  public static final int styleable29_index39 = 39;
  public static final int styleable29_index40 = 40;
  public static final int styleable29_index41 = 41;
  /**
   * Seven values. The last two, 2130969696 and 2130969734, also end styleable75, where they sit at
   * positions 2 and 3 instead of 4 and 6.
   */
  public static final int[] styleable30 = new int[]{2130968750, 2130968771, 2130968772, 2130968773, 2130969696, 2130969733, 2130969734};
  public static final int[] styleable31 = new int[]{2130969160, 2130969162, 2130969163};
  public static final int styleable31_index0 = 0;
  public static final int styleable31_index1 = 1;
  public static final int styleable31_index2 = 2;
  public static final int[] styleable32 = new int[]{2130968791, 2130968794};
  public static final int styleable32_index0 = 0;
  public static final int styleable32_index1 = 1;
  /**
   * styleable33_index1 reads 2130969376. That value is also the only entry of styleable107, where
   * styleable107_index0 reads it.
   */
  public static final int[] styleable33 = new int[]{2130968792, 2130969376, 2130969697};
  public static final int styleable33_index0 = 0;
  public static final int styleable33_index1 = 1;
  public static final int styleable33_index2 = 2;
  public static final int[] styleable34 = new int[]{2130968806, 2130968807, 2130968808, 2130968898, 2130969020, 2130969021, 2130969022, 2130969023,
      2130969024, 2130969025, 2130969026, 2130969027, 2130969035, 2130969104, 2130969400, 2130969677,
      2130969679, 2130969780, 2130969927, 2130969929, 2130969930, 2130969937, 2130969940, 2130969944};
  public static final int[] styleable35 = new int[]{2130969218, 2130969219};
  public static final int[] styleable36 = new int[]{16843173, 16843551, 16844359, 2130968627, 2130969204};
  public static final int[] styleable37 = new int[]{16843015, 2130968713, 2130968723, 2130968724};
  /**
   * A large table with no index constants. It shares long runs, such as the values from 2130969223
   * upward, with styleable39, styleable41 and styleable66, but lengths and starting offsets
   * differ, so a position that is valid in one does not point at the same value in another.
   */
  public static final int[] styleable38 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
      16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
      16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968631, 2130968634,
      2130968670, 2130968671, 2130968672, 2130968744, 2130968879, 2130968880, 2130968970, 2130969072,
      2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080,
      2130969081, 2130969082, 2130969083, 2130969084, 2130969086, 2130969087, 2130969088, 2130969089,
      2130969090, 2130969112, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228,
      2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236,
      2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244,
      2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252,
      2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260,
      2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268,
      2130969270, 2130969271, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280,
      2130969281, 2130969285, 2130969299, 2130969459, 2130969460, 2130969599, 2130969623, 2130969629,
      2130969643, 2130969644, 2130969645, 2130969968, 2130969970, 2130969972, 2130969997};
  /**
   * Starts with 16842948, like styleable38. After that it lists 16842965 to 16842969 where
   * styleable38 has 16842960, so the values the two arrays share later sit at different positions.
   */
  public static final int[] styleable39 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
      16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
      16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968670, 2130968671, 2130968672,
      2130968744, 2130968783, 2130968784, 2130968785, 2130968786, 2130968787, 2130968876, 2130968879,
      2130968880, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078,
      2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969086, 2130969087,
      2130969088, 2130969089, 2130969090, 2130969112, 2130969211, 2130969223, 2130969224, 2130969225,
      2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233,
      2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241,
      2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249,
      2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257,
      2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265,
      2130969266, 2130969267, 2130969268, 2130969270, 2130969271, 2130969275, 2130969276, 2130969277,
      2130969278, 2130969279, 2130969280, 2130969281, 2130969285, 2130969290, 2130969299};
  public static final int[] styleable40 = new int[]{2130968882, 2130969628};
  /**
   * Close to styleable38, but 16843189 and 16843190 are inserted after 16843072, and values such
   * as 2130969241 and 2130969264 are left out. Positions taken from styleable38 therefore do not
   * fit here.
   */
  public static final int[] styleable41 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
      16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
      16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
      2130968631, 2130968634, 2130968670, 2130968671, 2130968672, 2130968744, 2130968875, 2130968879,
      2130968880, 2130968950, 2130968970, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076,
      2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084,
      2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969112, 2130969223, 2130969224,
      2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232,
      2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240,
      2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249,
      2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257,
      2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969265, 2130969266,
      2130969267, 2130969268, 2130969270, 2130969271, 2130969275, 2130969276, 2130969277, 2130969278,
      2130969279, 2130969280, 2130969281, 2130969285, 2130969299, 2130969459, 2130969460, 2130969599,
      2130969623, 2130969629, 2130969645, 2130969970, 2130969972};
  public static final int[] styleable42 = new int[]{2130969203, 2130969778};
  public static final int[] styleable43 = new int[]{16842931, 2130969215, 2130969216, 2130969217, 2130969269, 2130969283, 2130969284};
  public static final int[] styleable44 = new int[]{2130968642, 2130968926, 2130968927, 2130968928, 2130968929, 2130968930, 2130968931, 2130968933,
      2130968934, 2130968935, 2130969407};
  public static final int[] styleable45 = new int[]{2130968640, 2130968641, 2130968669, 2130968814, 2130968975, 2130969108, 2130969742, 2130969905};
  public static final int[] styleable46 = new int[]{2130968990};
  public static final int[] styleable47 = new int[]{2130968805, 2130968990, 2130969028, 2130969029, 2130969123, 2130969721, 2130969725};
  public static final int[] styleable48 = new int[]{2130968673, 2130968674};
  /**
   * Both positions are named. styleable48_index0 reads 2130968673, which is also the whole of
   * styleable50, where styleable50_index0 reads it as well.
   */
  public static final int styleable48_index0 = 0;
  public static final int styleable48_index1 = 1;
  /**
   * Seventeen values with no index constants. 2130969701 and 2130969709 sit next to each other
   * here, as they do in many of the arrays below.
   */
  public static final int[] styleable49 = new int[]{16842766, 2130968661, 2130968662, 2130968688, 2130968990, 2130969006, 2130969043, 2130969044,
      2130969123, 2130969136, 2130969398, 2130969639, 2130969665, 2130969701, 2130969709, 2130969721,
      2130969982};
  public static final int[] styleable50 = new int[]{2130968673};
  public static final int styleable50_index0 = 0;
  public static final int[] styleable51 = new int[]{2130969192, 2130969305};
  public static final int[] styleable52 = new int[]{2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099};
  public static final int[] styleable53 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969091, 2130969100, 2130969101, 2130969102,
      2130969978};
  public static final int[] styleable54 = new int[]{16843017, 16843264, 2130969106};
  /**
   * Each of the three positions is named: index0 reads 16843017, index1 reads 16843264 and index2
   * reads 2130969106.
   */
  public static final int styleable54_index0 = 0;
  public static final int styleable54_index1 = 1;
  public static final int styleable54_index2 = 2;
  public static final int[] styleable55 = new int[]{16842755, 16842960, 16842961};
  /**
   * This is styleable55 without its middle value, 16842960, so 16842961 is at position 1 here but
   * at position 2 in styleable55.
   */
  public static final int[] styleable56 = new int[]{16842755, 16842961};
  public static final int[] styleable57 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
      16844049, 16844050, 16844051};
  public static final int[] styleable58 = new int[]{16843173, 16844052};
  public static final int[] styleable59 = new int[]{2130968629, 2130968685, 2130968707, 2130968899, 2130968922, 2130969151, 2130969152, 2130969153,
      2130969154, 2130969580, 2130969667, 2130969668, 2130969671, 2130969999};
  public static final int[] styleable60 = new int[]{2130969345, 2130969346, 2130969347, 2130969582, 2130969584, 2130969585, 2130969588};
  public static final int[] styleable61 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
      16843560, 16843770, 16843840, 2130968925, 2130969107, 2130969459, 2130969461, 2130969968, 2130969970,
      2130969972};
  public static final int[] styleable62 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
      16843840, 2130968925, 2130969107, 2130969459, 2130969461, 2130969970, 2130969972, 2130970001,
      2130970002, 2130970003, 2130970004, 2130970005};
  public static final int[] styleable63 = new int[]{2130968925, 2130968970, 2130969107, 2130969201, 2130969461, 2130969599, 2130969602, 2130969603,
      2130969604, 2130969605, 2130969735, 2130969970};
  /**
   * Same length as styleable62, 21 entries, and identical through position 15. After that the tail
   * is shifted: position 16 holds 2130970000 here but 2130970001 in styleable62, and the last
   * value is 2130970004 here against 2130970005 there.
   */
  public static final int[] styleable64 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
      16843840, 2130968925, 2130969107, 2130969459, 2130969461, 2130969970, 2130969972, 2130970000,
      2130970001, 2130970002, 2130970003, 2130970004};
  public static final int[] styleable65 = new int[]{2130969107, 2130969461, 2130969462, 2130969463, 2130969478, 2130969480, 2130969481, 2130969974,
      2130969975, 2130969976, 2130969994, 2130969995, 2130969996};
  public static final int[] styleable66 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
      2130968670, 2130968671, 2130968672, 2130968744, 2130968879, 2130968880, 2130969112, 2130969223,
      2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231,
      2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239,
      2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247,
      2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255,
      2130969256, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264,
      2130969265, 2130969266, 2130969267, 2130969268, 2130969270, 2130969271, 2130969275, 2130969276,
      2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969285, 2130969299, 2130969397,
      2130969402, 2130969408, 2130969412};
  public static final int[] styleable67 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968955, 2130968963, 2130969403, 2130969720};
  public static final int[] styleable68 = new int[]{16842931, 16842996, 16842997, 16843137};
  public static final int[] styleable69 = new int[]{2130969156, 2130969161};
  public static final int[] styleable70 = new int[]{16843436, 16843437};
  public static final int[] styleable71 = new int[]{2130968654, 2130968655, 2130968656, 2130968657};
  public static final int[] styleable72 = new int[]{2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353};
  public static final int[] styleable73 = new int[]{16843296, 16843916, 2130969728, 2130969729, 2130969730, 2130969731};
  /**
   * Each of the six positions is named. index0 reads 16843296 and index1 reads 16843916, while
   * index2 through index5 read the consecutive numbers 2130969728 through 2130969731.
   */
  public static final int styleable73_index0 = 0;
  public static final int styleable73_index1 = 1;
  public static final int styleable73_index2 = 2;
  public static final int styleable73_index3 = 3;
  public static final int styleable73_index4 = 4;
  public static final int styleable73_index5 = 5;
  public static final int[] styleable74 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968661, 2130968662, 2130968908,
      2130968990, 2130969137, 2130969139, 2130969140, 2130969141, 2130969143, 2130969144, 2130969665,
      2130969701, 2130969709, 2130969782, 2130969783, 2130969943};
  /**
   * Twenty-two entries. The constants run from index0 to index16 and resume at index19, so
   * positions 17 and 18, which hold 2130969701 and 2130969709, have no names.
   */
  public static final int styleable74_index0 = 0;
  public static final int styleable74_index1 = 1;
  public static final int styleable74_index2 = 2;
  public static final int styleable74_index3 = 3;
  public static final int styleable74_index4 = 4;
  public static final int styleable74_index5 = 5;
  public static final int styleable74_index6 = 6;
  public static final int styleable74_index7 = 7;
  public static final int styleable74_index8 = 8;
  public static final int styleable74_index9 = 9;
  public static final int styleable74_index10 = 10;
  public static final int styleable74_index11 = 11;
  public static final int styleable74_index12 = 12;
  public static final int styleable74_index13 = 13;
  public static final int styleable74_index14 = 14;
  public static final int styleable74_index15 = 15;
  public static final int styleable74_index16 = 16;
  /**
   * styleable74_index19 reads 2130969782, index20 reads 2130969783 and index21 reads 2130969943,
   * the last value.
   */
  public static final int styleable74_index19 = 19;
  public static final int styleable74_index20 = 20;
  public static final int styleable74_index21 = 21;
  public static final int[] styleable75 = new int[]{16842766, 2130968749, 2130969696, 2130969734};
  public static final int styleable75_index0 = 0;
  public static final int styleable75_index1 = 1;
  public static final int styleable75_index2 = 2;
  public static final int styleable75_index3 = 3;
  public static final int[] styleable76 = new int[]{16843277, 2130968936, 2130968937, 2130968938, 2130968939, 2130969474, 2130969650, 2130970020,
      2130970021, 2130970022};
  /**
   * There is no styleable76_index0 or styleable76_index5, so 16843277 at position 0 and 2130969474
   * at position 5 have no names. index6 reads 2130969650, and index7 through index9 read
   * 2130970020 through 2130970022.
   */
  public static final int styleable76_index1 = 1;
  public static final int styleable76_index2 = 2;
  public static final int styleable76_index3 = 3;
  public static final int styleable76_index4 = 4;
  public static final int styleable76_index6 = 6;
  public static final int styleable76_index7 = 7;
  public static final int styleable76_index8 = 8;
  public static final int styleable76_index9 = 9;
  public static final int[] styleable77 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969173, 2130969185, 2130969186, 2130969193,
      2130969194, 2130969198};
  /**
   * Each of the ten positions is named. 16843191 to 16843194 fill positions 0 to 3 here but
   * positions 1 to 4 in styleable74, so styleable77_index0 and styleable74_index1 read the same
   * number.
   */
  public static final int styleable77_index0 = 0;
  public static final int styleable77_index1 = 1;
  public static final int styleable77_index2 = 2;
  public static final int styleable77_index3 = 3;
  public static final int styleable77_index4 = 4;
  public static final int styleable77_index5 = 5;
  public static final int styleable77_index6 = 6;
  public static final int styleable77_index7 = 7;
  public static final int styleable77_index8 = 8;
  public static final int styleable77_index9 = 9;
  public static final int[] styleable78 = new int[]{16843237, 2130968728, 2130968751, 2130968753, 2130968754, 2130968755, 2130968756, 2130969665,
      2130969701, 2130969709, 2130969772, 2130969782, 2130969783};
  /**
   * Thirteen entries. Constants cover positions 0 to 7 and then 11 and 12; positions 8, 9 and 10,
   * which hold 2130969701, 2130969709 and 2130969772, have no names.
   */
  public static final int styleable78_index0 = 0;
  public static final int styleable78_index1 = 1;
  public static final int styleable78_index2 = 2;
  public static final int styleable78_index3 = 3;
  public static final int styleable78_index4 = 4;
  public static final int styleable78_index5 = 5;
  public static final int styleable78_index6 = 6;
  public static final int styleable78_index7 = 7;
  /**
   * styleable78_index11 reads 2130969782 and index12 reads 2130969783, the same two values that
   * styleable74_index19 and index20 read at their own positions.
   */
  public static final int styleable78_index11 = 11;
  public static final int styleable78_index12 = 12;
  public static final int[] styleable79 = new int[]{16843015, 2130968713, 2130968715, 2130968717, 2130968718, 2130968723, 2130968743, 2130968758,
      2130969007, 2130969014, 2130969985};
  /**
   * Eleven entries. No constant names position 5, which holds 2130968723; that value is named in
   * styleable82 as styleable82_index0.
   */
  public static final int styleable79_index0 = 0;
  public static final int styleable79_index1 = 1;
  public static final int styleable79_index2 = 2;
  public static final int styleable79_index3 = 3;
  public static final int styleable79_index4 = 4;
  public static final int styleable79_index6 = 6;
  public static final int styleable79_index7 = 7;
  public static final int styleable79_index8 = 8;
  public static final int styleable79_index9 = 9;
  /**
   * styleable79_index10 reads 2130969985, the last value. The same number is styleable82_index1
   * and the sole entry of styleable127.
   */
  public static final int styleable79_index10 = 10;
  public static final int[] styleable80 = new int[]{2130969773, 2130969774};
  public static final int[] styleable81 = new int[]{2130968956, 2130968961, 2130968962, 2130968964, 2130969209};
  public static final int[] styleable82 = new int[]{2130968723, 2130969985};
  public static final int styleable82_index0 = 0;
  public static final int styleable82_index1 = 1;
  public static final int[] styleable83 = new int[]{2130969701, 2130969709};
  /**
   * Here 2130969701 and 2130969709 do have names, styleable83_index0 and styleable83_index1.
   * Several larger arrays hold the same pair but give those positions no constant.
   */
  public static final int styleable83_index0 = 0;
  public static final int styleable83_index1 = 1;
  public static final int[] styleable84 = new int[]{2130969908, 2130969909, 2130969910, 2130969961, 2130969962, 2130969963};
  public static final int[] styleable85 = new int[]{16843958, 16844159, 2130969304};
  /**
   * styleable85 and styleable86 agree at positions 1 and 2 (16844159 and 2130969304) but differ at
   * position 0: 16843958 here, 16842804 there. Swapping the arrays would change only what index0
   * reads.
   */
  public static final int styleable85_index0 = 0;
  public static final int styleable85_index1 = 1;
  public static final int styleable85_index2 = 2;
  public static final int[] styleable86 = new int[]{16842804, 16844159, 2130969304};
  public static final int styleable86_index0 = 0;
  public static final int styleable86_index1 = 1;
  public static final int styleable86_index2 = 2;
  public static final int[] styleable87 = new int[]{2130968793, 2130969202};
  public static final int[] styleable88 = new int[]{2130969323, 2130969325, 2130969468, 2130969792, 2130969928};
  /**
   * Each of the five positions is named, reading 2130969323, 2130969325, 2130969468, 2130969792
   * and 2130969928 in turn.
   */
  public static final int styleable88_index0 = 0;
  public static final int styleable88_index1 = 1;
  public static final int styleable88_index2 = 2;
  public static final int styleable88_index3 = 3;
  public static final int styleable88_index4 = 4;
  public static final int[] styleable89 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
  public static final int[] styleable90 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
      16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968628, 2130968883,
      2130969143, 2130969144, 2130969477, 2130969715, 2130969951};
  public static final int[] styleable91 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969638, 2130969784};
  public static final int[] styleable92 = new int[]{2130969413, 2130969414, 2130969415, 2130969416, 2130969417, 2130969418};
  public static final int[] styleable93 = new int[]{2130968631, 2130968634, 2130968970, 2130969458, 2130969460, 2130969599, 2130969643, 2130969644,
      2130969645, 2130969970};
  public static final int[] styleable94 = new int[]{2130969479, 2130969482};
  public static final int[] styleable95 = new int[]{2130968638, 2130968924, 2130969211, 2130969419, 2130969459, 2130969722};
  public static final int[] styleable96 = new int[]{2130968940, 2130969212};
  public static final int[] styleable97 = new int[]{2130969836, 2130969837, 2130969838};
  public static final int[] styleable98 = new int[]{16843093, 16843097, 16843173, 2130969344, 2130969701};
  /**
   * Each of the five positions is named: index0 reads 16843093, index1 16843097, index2 16843173,
   * index3 2130969344 and index4 2130969701.
   */
  public static final int styleable98_index0 = 0;
  public static final int styleable98_index1 = 1;
  public static final int styleable98_index2 = 2;
  public static final int styleable98_index3 = 3;
  public static final int styleable98_index4 = 4;
  public static final int[] styleable99 = new int[]{2130968661, 2130968990, 2130969171, 2130969172, 2130969177, 2130969178, 2130969182, 2130969183,
      2130969184, 2130969196, 2130969197, 2130969198, 2130969207, 2130969404};
  /**
   * Fourteen entries, each named. styleable99_index0 reads 2130968661 and styleable99_index13
   * reads 2130969404.
   */
  public static final int styleable99_index0 = 0;
  public static final int styleable99_index1 = 1;
  public static final int styleable99_index2 = 2;
  public static final int styleable99_index3 = 3;
  public static final int styleable99_index4 = 4;
  public static final int styleable99_index5 = 5;
  public static final int styleable99_index6 = 6;
  public static final int styleable99_index7 = 7;
  public static final int styleable99_index8 = 8;
  public static final int styleable99_index9 = 9;
  public static final int styleable99_index10 = 10;
  public static final int styleable99_index11 = 11;
  public static final int styleable99_index12 = 12;
  public static final int styleable99_index13 = 13;
  public static final int[] styleable100 = new int[]{2130969116, 2130969180, 2130969406, 2130969582, 2130969588};
  public static final int[] styleable101 = new int[]{16842931, 16842964, 16842973, 16843039, 2130968691, 2130968961, 2130968962, 2130968981,
      2130968990, 2130969116, 2130969172, 2130969174, 2130969176, 2130969177, 2130969178, 2130969179,
      2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191,
      2130969195, 2130969198, 2130969199, 2130969404, 2130969701, 2130969709, 2130969785, 2130969786,
      2130969787, 2130969788, 2130969952};
  public static final int[] styleable102 = new int[]{2130968790, 2130969835};
  public static final int[] styleable103 = new int[]{2130968643, 2130968967, 2130968968, 2130968969, 2130969303, 2130969393, 2130969401, 2130969464,
      2130969472, 2130969484, 2130969666, 2130969754, 2130969755, 2130969756, 2130969757, 2130969758,
      2130969953, 2130969954, 2130969955};
  public static final int[] styleable104 = new int[]{16843126, 16843465, 2130969579};
  public static final int[] styleable105 = new int[]{2130969769};
  public static final int[] styleable106 = new int[]{16842972, 16843551, 2130969257, 2130969459, 2130969997};
  public static final int[] styleable107 = new int[]{2130969376};
  /**
   * A one-entry array whose only constant reads 2130969376, the value styleable33_index1 also
   * reads.
   */
  public static final int styleable107_index0 = 0;
  public static final int[] styleable108 = new int[]{2130969410, 2130969989};
  public static final int[] styleable109 = new int[]{2130969581, 2130969587};
  public static final int[] styleable110 = new int[]{16842948, 16842987, 16842993, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049,
      2130969213, 2130969664, 2130969741, 2130969760};
  public static final int[] styleable111 = new int[]{2130969166};
  public static final int[] styleable112 = new int[]{2130968680};
  /**
   * A one-entry array; styleable112_index0 reads 2130968680, and any other index is out of range.
   */
  public static final int styleable112_index0 = 0;
  public static final int[] styleable113 = new int[]{16842804, 16843087, 16843088, 2130968944, 2130968946, 2130968990, 2130969105, 2130969124,
      2130969468, 2130969782, 2130969783, 2130969926};
  public static final int[] styleable114 = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968632, 2130968633,
      2130968645, 2130968795, 2130968873, 2130968945, 2130969111, 2130969116, 2130969124, 2130969145,
      2130969210, 2130969646, 2130969647, 2130969681, 2130969682, 2130969684, 2130969789, 2130969799,
      2130969984, 2130969998};
  public static final int[] styleable115 = new int[]{2130968903, 2130968904, 2130968905, 2130968906, 2130968907, 2130968909, 2130968910, 2130968911,
      2130968912, 2130968913};
  /**
   * Each of the ten positions is named, but the values are not a gap-free run: 2130968908 is
   * absent. styleable115_index5 therefore reads 2130968909, not 2130968903 + 5, so a value cannot
   * be computed from its index.
   */
  public static final int styleable115_index0 = 0;
  public static final int styleable115_index1 = 1;
  public static final int styleable115_index2 = 2;
  public static final int styleable115_index3 = 3;
  public static final int styleable115_index4 = 4;
  public static final int styleable115_index5 = 5;
  public static final int styleable115_index6 = 6;
  public static final int styleable115_index7 = 7;
  public static final int styleable115_index8 = 8;
  public static final int styleable115_index9 = 9;
  public static final int[] styleable116 = new int[]{2130968890, 2130968891, 2130968892, 2130968893, 2130968894, 2130968895, 2130968896, 2130969701,
      2130969709, 2130969782, 2130969783};
  /**
   * Eleven entries. Constants cover positions 0 to 6, 9 and 10; positions 7 and 8, which hold
   * 2130969701 and 2130969709, have no names. The first seven values are a superset of the
   * 2130968890 run in styleable27, which lacks 2130968892 and 2130968895.
   */
  public static final int styleable116_index0 = 0;
  public static final int styleable116_index1 = 1;
  public static final int styleable116_index2 = 2;
  public static final int styleable116_index3 = 3;
  public static final int styleable116_index4 = 4;
  public static final int styleable116_index5 = 5;
  public static final int styleable116_index6 = 6;
  public static final int styleable116_index9 = 9;
  public static final int styleable116_index10 = 10;
  public static final int[] styleable117 = new int[]{16843039, 16843040, 16843840, 2130968661, 2130968675, 2130968902, 2130969701, 2130969709};
  /**
   * Only positions 2 to 6 are named. Positions 0 and 1 (16843039 and 16843040) and position 7
   * (2130969709) have no names. The first five values match styleable24, so styleable117_index4
   * and styleable24_index4 both read 2130968675, but from position 5 on the two arrays differ.
   */
  public static final int styleable117_index2 = 2;
  public static final int styleable117_index3 = 3;
  public static final int styleable117_index4 = 4;
  public static final int styleable117_index5 = 5;
  public static final int styleable117_index6 = 6;
  public static final int[] styleable118 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969113, 2130969114, 2130969205, 2130969206,
      2130969411, 2130969906, 2130969907, 2130969911, 2130969912, 2130969913, 2130969917, 2130969918,
      2130969919, 2130969923, 2130969957, 2130969958, 2130969959, 2130969964};
  public static final int[] styleable119 = new int[]{2130969737, 2130969738, 2130969739};
  public static final int[] styleable120 = new int[]{16843039, 2130968612, 2130968636, 2130968658, 2130968661, 2130968662, 2130968990, 2130969394,
      2130969701, 2130969709};
  /**
   * Each of the ten positions is named, including index8, which reads 2130969701, and index9,
   * which reads 2130969709, the pair left unnamed in several other arrays.
   */
  public static final int styleable120_index0 = 0;
  public static final int styleable120_index1 = 1;
  public static final int styleable120_index2 = 2;
  public static final int styleable120_index3 = 3;
  public static final int styleable120_index4 = 4;
  public static final int styleable120_index5 = 5;
  public static final int styleable120_index6 = 6;
  public static final int styleable120_index7 = 7;
  public static final int styleable120_index8 = 8;
  public static final int styleable120_index9 = 9;
  public static final int[] styleable121 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969632};
  public static final int[] styleable122 = new int[]{16842960, 2130968881};
  public static final int[] styleable123 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
  public static final int[] styleable124 = new int[]{16843161};
  public static final int[] styleable125 = new int[]{2130968947};
  public static final int[] styleable126 = new int[]{16843044, 16843045, 16843074, 2130969723, 2130969753, 2130969801, 2130969802, 2130969804,
      2130969914, 2130969915, 2130969916, 2130969956, 2130969966, 2130969967};
  public static final int[] styleable127 = new int[]{2130969985};
  public static final int[] styleable128 = new int[]{16842754, 16842994, 16843087};
  /**
   * Each of the three positions is named: 16842754, 16842994 and 16843087.
   */
  public static final int styleable128_index0 = 0;
  public static final int styleable128_index1 = 1;
  public static final int styleable128_index2 = 2;
  public static final int[] styleable129 = new int[]{2130969805, 2130969806, 2130969807, 2130969808, 2130969809, 2130969810, 2130969811, 2130969812,
      2130969813, 2130969814, 2130969815, 2130969816, 2130969817, 2130969818, 2130969819, 2130969820,
      2130969821, 2130969822, 2130969823, 2130969824, 2130969825, 2130969826, 2130969828, 2130969829,
      2130969831, 2130969832, 2130969833};
  /**
   * Twenty-seven entries, each named, with values starting at 2130969805. The run skips 2130969827
   * and 2130969830, so styleable129_index21 reads 2130969826 but styleable129_index22 reads
   * 2130969828, and index26 reads 2130969833.
   */
  public static final int styleable129_index0 = 0;
  public static final int styleable129_index1 = 1;
  public static final int styleable129_index2 = 2;
  public static final int styleable129_index3 = 3;
  public static final int styleable129_index4 = 4;
  public static final int styleable129_index5 = 5;
  public static final int styleable129_index6 = 6;
  public static final int styleable129_index7 = 7;
  public static final int styleable129_index8 = 8;
  public static final int styleable129_index9 = 9;
  public static final int styleable129_index10 = 10;
  public static final int styleable129_index11 = 11;
  public static final int styleable129_index12 = 12;
  public static final int styleable129_index13 = 13;
  public static final int styleable129_index14 = 14;
  public static final int styleable129_index15 = 15;
  public static final int styleable129_index16 = 16;
  public static final int styleable129_index17 = 17;
  public static final int styleable129_index18 = 18;
  public static final int styleable129_index19 = 19;
  public static final int styleable129_index20 = 20;
  public static final int styleable129_index21 = 21;
  public static final int styleable129_index22 = 22;
  public static final int styleable129_index23 = 23;
  public static final int styleable129_index24 = 24;
  public static final int styleable129_index25 = 25;
  public static final int styleable129_index26 = 26;
  public static final int[] styleable130 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
      16843108, 16843692, 16844165, 2130969092, 2130969101, 2130969839, 2130969894};
  /**
   * Sixteen entries. Constants cover 0 to 10, 12 and 14; positions 11, 13 and 15, which hold
   * 16844165, 2130969101 and 2130969894, have no names.
   */
  public static final int styleable130_index0 = 0;
  public static final int styleable130_index1 = 1;
  public static final int styleable130_index2 = 2;
  public static final int styleable130_index3 = 3;
  public static final int styleable130_index4 = 4;
  public static final int styleable130_index5 = 5;
  public static final int styleable130_index6 = 6;
  public static final int styleable130_index7 = 7;
  public static final int styleable130_index8 = 8;
  public static final int styleable130_index9 = 9;
  public static final int styleable130_index10 = 10;
  /**
   * styleable130_index12 reads 2130969092 and styleable130_index14 reads 2130969839. The unnamed
   * positions 13 and 15 fall between and after them.
   */
  public static final int styleable130_index12 = 12;
  public static final int styleable130_index14 = 14;
  public static final int[] styleable131 = new int[]{2130969889};
  /**
   * A one-entry array; styleable131_index0 reads 2130969889.
   */
  public static final int styleable131_index0 = 0;
  public static final int[] styleable132 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968696, 2130968697,
      2130968698, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703, 2130968704, 2130968705,
      2130968706, 2130968916, 2130968917, 2130968918, 2130968919, 2130968920, 2130968921, 2130968996,
      2130968997, 2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969003, 2130969008,
      2130969009, 2130969010, 2130969011, 2130969012, 2130969013, 2130969015, 2130969016, 2130969019,
      2130969118, 2130969119, 2130969120, 2130969121, 2130969127, 2130969128, 2130969130, 2130969131,
      2130969594, 2130969595, 2130969596, 2130969597, 2130969598, 2130969625, 2130969626, 2130969627,
      2130969635, 2130969636, 2130969637, 2130969701, 2130969709, 2130969762, 2130969763, 2130969764,
      2130969765, 2130969766, 2130969767, 2130969768, 2130969796, 2130969797, 2130969798};
  /**
   * Seventy-two entries. Constants run from index0 to index59 and resume at index62, so positions
   * 60 and 61, which hold 2130969701 and 2130969709, have no names.
   */
  public static final int styleable132_index0 = 0;
  public static final int styleable132_index1 = 1;
  public static final int styleable132_index2 = 2;
  public static final int styleable132_index3 = 3;
  public static final int styleable132_index4 = 4;
  public static final int styleable132_index5 = 5;
  public static final int styleable132_index6 = 6;
  public static final int styleable132_index7 = 7;
  public static final int styleable132_index8 = 8;
  public static final int styleable132_index9 = 9;
  public static final int styleable132_index10 = 10;
  public static final int styleable132_index11 = 11;
  public static final int styleable132_index12 = 12;
  public static final int styleable132_index13 = 13;
  public static final int styleable132_index14 = 14;
  public static final int styleable132_index15 = 15;
  public static final int styleable132_index16 = 16;
  public static final int styleable132_index17 = 17;
  public static final int styleable132_index18 = 18;
  public static final int styleable132_index19 = 19;
  public static final int styleable132_index20 = 20;
  public static final int styleable132_index21 = 21;
  public static final int styleable132_index22 = 22;
  public static final int styleable132_index23 = 23;
  public static final int styleable132_index24 = 24;
  public static final int styleable132_index25 = 25;
  public static final int styleable132_index26 = 26;
  public static final int styleable132_index27 = 27;
  public static final int styleable132_index28 = 28;
  public static final int styleable132_index29 = 29;
  public static final int styleable132_index30 = 30;
  public static final int styleable132_index31 = 31;
  public static final int styleable132_index32 = 32;
  public static final int styleable132_index33 = 33;
  public static final int styleable132_index34 = 34;
  public static final int styleable132_index35 = 35;
  public static final int styleable132_index36 = 36;
  public static final int styleable132_index37 = 37;
  public static final int styleable132_index38 = 38;
  public static final int styleable132_index39 = 39;
  public static final int styleable132_index40 = 40;
  public static final int styleable132_index41 = 41;
  public static final int styleable132_index42 = 42;
  public static final int styleable132_index43 = 43;
  public static final int styleable132_index44 = 44;
  public static final int styleable132_index45 = 45;
  public static final int styleable132_index46 = 46;
  public static final int styleable132_index47 = 47;
  public static final int styleable132_index48 = 48;
  public static final int styleable132_index49 = 49;
  public static final int styleable132_index50 = 50;
  public static final int styleable132_index51 = 51;
  public static final int styleable132_index52 = 52;
  public static final int styleable132_index53 = 53;
  public static final int styleable132_index54 = 54;
  public static final int styleable132_index55 = 55;
  public static final int styleable132_index56 = 56;
  public static final int styleable132_index57 = 57;
  public static final int styleable132_index58 = 58;
  public static final int styleable132_index59 = 59;
  /**
   * styleable132_index62 reads 2130969762, the value right after the two unnamed positions, and
   * index71 reads 2130969798, the last entry.
   */
  public static final int styleable132_index62 = 62;
  public static final int styleable132_index63 = 63;
  public static final int styleable132_index64 = 64;
  public static final int styleable132_index65 = 65;
  public static final int styleable132_index66 = 66;
  public static final int styleable132_index67 = 67;
  public static final int styleable132_index68 = 68;
  public static final int styleable132_index69 = 69;
  public static final int styleable132_index70 = 70;
  public static final int styleable132_index71 = 71;
  public static final int[] styleable133 = new int[]{16842804, 2130969004, 2130969005};
  /**
   * Each of the three positions is named: index0 reads 16842804, index1 2130969004 and index2
   * 2130969005.
   */
  public static final int styleable133_index0 = 0;
  public static final int styleable133_index1 = 1;
  public static final int styleable133_index2 = 2;
  /**
   * Thirty entries with no index constants. The run 2130968884 to 2130968889 sits at positions 5
   * to 10 here but at positions 3 to 8 in styleable1.
   */
  public static final int[] styleable134 = new int[]{16842927, 16843072, 2130968714, 2130968803, 2130968804, 2130968884, 2130968885, 2130968886,
      2130968887, 2130968888, 2130968889, 2130969322, 2130969324, 2130969395, 2130969404, 2130969466,
      2130969467, 2130969632, 2130969791, 2130969793, 2130969794, 2130969927, 2130969931, 2130969932,
      2130969933, 2130969934, 2130969935, 2130969936, 2130969938, 2130969939};
  public static final int[] styleable135 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968661};
  public static final int[] styleable136 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
      16843770, 16843840, 2130969968};
  public static final int[] styleable137 = new int[]{16842960, 2130968651, 2130968877, 2130968878, 2130968985, 2130969212, 2130969456, 2130969599,
      2130969761, 2130969969, 2130969971};
  public static final int[] styleable138 = new int[]{2130968881, 2130969659, 2130969660, 2130969661, 2130969662};
  public static final int[] styleable139 = new int[]{16842752, 16842970, 2130969583, 2130969586, 2130969904};
  public static final int[] styleable140 = new int[]{16842964, 2130968661, 2130968662};
  /**
   * A single value, 16842948, which also opens styleable38, styleable39, styleable41, styleable66
   * and styleable110.
   */
  public static final int[] styleable141 = new int[]{16842948};
  /**
   * The last table: three values with no index constants. 16842960 opens it, as it opens
   * styleable9, styleable122 and styleable137, while in styleable55 the same number is at position
   * 1.
   */
  public static final int[] styleable142 = new int[]{16842960, 16842994, 16842995};
}
