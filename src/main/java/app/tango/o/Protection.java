/*
 * Stateless adapter with one shared instance: casts its argument to Integer and returns
 * setSelectionFromTop.access$7700 for it.
 */
package app.tango.o;

final class Protection implements com.welrorel.protection.functional.setSelectedChildViewEnabled {
    public static final Protection onPageCommitVisible = new Protection();

    public Protection() {
    }

    @Override
    public final Object setOnFocusChangeListener(Object obj) {
        // An argument that is not an Integer fails here with ClassCastException.
        return setSelectionFromTop.access$7700((Integer) obj);
    }
}
