// Stand-in for the tab animation enum (c.l.a.a.a_2) used by the navigation bar; not the real library.
package c.l.a.a;

public enum a_2 {
    /** The selected tab's icon grows in from small. */
    ZoomIn
}
