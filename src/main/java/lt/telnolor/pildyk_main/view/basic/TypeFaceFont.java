/*
 * Names four font choices whose integers match the values the styled views switch on. parse maps
 * 1, 2 and 3 to bold, italic and bold italic, and every other value, including negatives, to
 * regular. getValue returns the integer.
 */
package lt.telnolor.pildyk_main.view.basic;

public enum TypeFaceFont {
    BP_REPLAY_LT_REGULAR(0),
    BP_REPLAY_LT_BOLD(1),
    BP_REPLAY_LT_ITALIC(2),
    BP_REPLAY_LT_BOLD_ITALIC(3);
    private int value;

    TypeFaceFont(int value) {
        this.value = value;
    }

    public static TypeFaceFont parse(int value) {
        switch (value) {
            case 1:
                return BP_REPLAY_LT_BOLD;
            case 2:
                return BP_REPLAY_LT_ITALIC;
            case 3:
                return BP_REPLAY_LT_BOLD_ITALIC;
            case 0:
                // intended fall through
            default:
                return BP_REPLAY_LT_REGULAR;
        }
    }

    public int getValue() {
        return value;
    }
}
