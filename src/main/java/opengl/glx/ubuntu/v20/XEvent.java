/*
 * Declares no members of its own, so XEvent offers only what it inherits from _XEvent.
 */
package opengl.glx.ubuntu.v20;

public class XEvent extends _XEvent {
}
