/*
 * Declares no members of its own, so XExtData offers only what it inherits from _XExtData.
 */
package opengl.glx.ubuntu.v20;

public class XExtData extends _XExtData {
}
