package opengl.glx.ubuntu.v20;

import java.lang.invoke.VarHandle;

import jdk.incubator.foreign.CLinker;
import jdk.incubator.foreign.MemoryAddress;
import jdk.incubator.foreign.MemoryLayout;
import jdk.incubator.foreign.MemorySegment;
import jdk.incubator.foreign.ResourceScope;
import jdk.incubator.foreign.SegmentAllocator;

/**
 * Static accessors for the native XEvent union. Every member starts at offset 0, so after reading
 * type a caller reads the member for that type with its own class (XErrorEvent, XMappingEvent,
 * XNoExposeEvent) on the same segment.
 */
public class _XEvent {

    /**
     * pad, 24 longs, is the largest member and makes the union 192 bytes, the size of the buffer
     * that Xlib fills.
     */
    static final MemoryLayout $union$LAYOUT = MemoryLayout.unionLayout(
        CLinker.C_INT.withName("type"),
        XErrorEvent.$LAYOUT().withName("xerror"),
        XMappingEvent.$LAYOUT().withName("xmapping"),
        XNoExposeEvent.$LAYOUT().withName("xnoexpose"),
        MemoryLayout.sequenceLayout(24, CLinker.C_LONG).withName("pad")
    );
    public static MemoryLayout $LAYOUT() {
        return _XEvent.$union$LAYOUT;
    }
    static final VarHandle type$VH = _XEvent.$union$LAYOUT.varHandle(int.class, MemoryLayout.PathElement.groupElement("type"));
    public static VarHandle type$VH() {
        return _XEvent.type$VH;
    }
    public static int type$get(MemorySegment seg) {
        return (int)_XEvent.type$VH.get(seg);
    }
    public static void type$set(MemorySegment seg, int x) {
        _XEvent.type$VH.set(seg, x);
    }
    /**
     * Element i starts at i * 192. An index outside the array makes asSlice throw
     * IndexOutOfBoundsException.
     */
    public static int type$get(MemorySegment seg, long index) {
        return (int)_XEvent.type$VH.get(seg.asSlice(index*_XEvent.sizeof()));
    }
    public static void type$set(MemorySegment seg, long index, int x) {
        _XEvent.type$VH.set(seg.asSlice(index*_XEvent.sizeof()), x);
    }
    public static long sizeof() { return _XEvent.$LAYOUT().byteSize(); }
    public static MemorySegment allocate(SegmentAllocator allocator) { return allocator.allocate(_XEvent.$LAYOUT()); }
    public static MemorySegment allocate(ResourceScope scope) {
        return _XEvent.allocate(SegmentAllocator.ofScope(scope));
    }
    public static MemorySegment allocateArray(int len, SegmentAllocator allocator) {
        return allocator.allocate(MemoryLayout.sequenceLayout(len, _XEvent.$LAYOUT()));
    }
    public static MemorySegment allocateArray(int len, ResourceScope scope) {
        return _XEvent.allocateArray(len, SegmentAllocator.ofScope(scope));
    }
    public static MemorySegment ofAddress(MemoryAddress addr, ResourceScope scope) { return RuntimeHelper.asArray(addr, $LAYOUT(), 1, scope); }
}
