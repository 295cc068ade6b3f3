package opengl.glx.ubuntu.v20;

import java.lang.invoke.VarHandle;

import jdk.incubator.foreign.CLinker;
import jdk.incubator.foreign.MemoryAddress;
import jdk.incubator.foreign.MemoryHandles;
import jdk.incubator.foreign.MemoryLayout;
import jdk.incubator.foreign.MemorySegment;
import jdk.incubator.foreign.ResourceScope;
import jdk.incubator.foreign.SegmentAllocator;

/**
 * {@snippet :
 * typedef struct {
 *     XExtData* ext_data;             //     offset(0)(8))
 *     Font fid;                       //     offset(8)(8))
 *     unsigned direction;             //     offset(16)(4))
 *     unsigned min_char_or_byte2;     //     offset(20)(4))
 *     unsigned max_char_or_byte2;     //     offset(24)(4))
 *     unsigned min_byte1;             //     offset(28)(4))
 *     unsigned max_byte1;             //     offset(32)(4))
 *     Bool all_chars_exist;           //     offset(36)(4))
 *     unsigned default_char;          //     offset(40)(4))
 *     int n_properties;               //     offset(44)(4))
 *     XFontProp* properties;          //     offset(48)(8))
 * {
 *   short lbearing;               
 *   short rbearing;               
 *   short width;                  
 *   short ascent;                 
 *   short descent;
 *   unsigned short attributes;    
 * } min_bounds;                           //     offset(56)(12))
 * {
 *   short lbearing;               
 *   short rbearing;               
 *   short width;                  
 *   short ascent;                 
 *   short descent;
 *   unsigned short attributes;    
 * } max_bounds;                           //     offset(68)(12))
 *     XCharStruct* per_char;          //     offset(80)(8))
 *     int ascent;                     //     offset(88)(4))
 *     int descent;                    //     offset(92)(4))
 * } XFontStruct;
 * }
 */
public class XFontStruct {

    /**
     * No padding is needed because every field already lands on its natural alignment. The two
     * 12-byte bounds structs span 56..80, leaving per_char 8-aligned, and descent ends at 96, a
     * multiple of 8. Inserting or resizing a field needs new padding and a matching change to the
     * literal offsets in min_bounds$slice and max_bounds$slice. The unsigned C fields are mapped
     * to signed C_INT, so their getters return signed ints.
     */
    static final  MemoryLayout $struct$LAYOUT = MemoryLayout.structLayout(
        CLinker.C_POINTER.withName("ext_data"),
        CLinker.C_LONG.withName("fid"),
        CLinker.C_INT.withName("direction"),
        CLinker.C_INT.withName("min_char_or_byte2"),
        CLinker.C_INT.withName("max_char_or_byte2"),
        CLinker.C_INT.withName("min_byte1"),
        CLinker.C_INT.withName("max_byte1"),
        CLinker.C_INT.withName("all_chars_exist"),
        CLinker.C_INT.withName("default_char"),
        CLinker.C_INT.withName("n_properties"),
        CLinker.C_POINTER.withName("properties"),
        MemoryLayout.structLayout(
                CLinker.C_SHORT.withName("lbearing"),
                CLinker.C_SHORT.withName("rbearing"),
                CLinker.C_SHORT.withName("width"),
                CLinker.C_SHORT.withName("ascent"),
                CLinker.C_SHORT.withName("descent"),
                CLinker.C_SHORT.withName("attributes")
                ).withName("min_bounds"),
        MemoryLayout.structLayout(
                CLinker.C_SHORT.withName("lbearing"),
                CLinker.C_SHORT.withName("rbearing"),
                CLinker.C_SHORT.withName("width"),
                CLinker.C_SHORT.withName("ascent"),
                CLinker.C_SHORT.withName("descent"),
                CLinker.C_SHORT.withName("attributes")
        ).withName("max_bounds"),
        CLinker.C_POINTER.withName("per_char"),
        CLinker.C_INT.withName("ascent"),
        CLinker.C_INT.withName("descent")
    );

    /**
     * The layout of this struct
     */
    public static MemoryLayout $LAYOUT() {
        // The layout is immutable, so every caller can share this one instance.
        return $struct$LAYOUT;
    }
    /**
     * The pointer is stored as a 64-bit long and adapted to MemoryAddress. It is neither checked
     * nor followed here.
     */
    static final VarHandle ext_data$VH = MemoryHandles.asAddressVarHandle($struct$LAYOUT.varHandle(long.class, MemoryLayout.PathElement.groupElement("ext_data")));

    /**
     * The offset(0L(8))) variable handle
     */
    public static VarHandle ext_data$VH() {
        return ext_data$VH;
    }

    /**
     * Getter for field:
     * {@snippet :
     * XExtData* ext_data;
     * }
     */
    public static MemoryAddress ext_data$get(MemorySegment seg) {
        return (MemoryAddress)ext_data$VH.get(seg);
    }

    /**
     * Setter for field:
     * {@snippet :
     * XExtData* ext_data;
     * }
     */
    public static void ext_data$set(MemorySegment seg, MemoryAddress x) {
        ext_data$VH.set(seg, x);
    }

    public static MemoryAddress ext_data$get(MemorySegment seg, long index) {
        return (MemoryAddress)ext_data$VH.get(seg.asSlice(index*sizeof()));
    }

    public static void ext_data$set(MemorySegment seg, long index, MemoryAddress x) {
        ext_data$VH.set(seg.asSlice(index*sizeof()), x);
    }
    /**
     * Font is held as an 8-byte long. Values at or above 2^63 read as negative.
     */
    static final VarHandle fid$VH = $struct$LAYOUT.varHandle(long.class, MemoryLayout.PathElement.groupElement("fid"));

    /**
     * The offset(8L(8))) variable handle
     */
    public static VarHandle fid$VH() {
        return fid$VH;
    }

    /**
     * Getter for field:
     * {@snippet :
     * Font fid;
     * }
     */
    public static long fid$get(MemorySegment seg) {
        return (long)fid$VH.get(seg);
    }

    /**
     * Setter for field:
     * {@snippet :
     * Font fid;
     * }
     */
    public static void fid$set(MemorySegment seg, long x) {
        fid$VH.set(seg, x);
    }

    public static long fid$get(MemorySegment seg, long index) {
        // Treats seg as an array with a 96-byte stride, so fid of element 1 is read from byte 104.
        // An out-of-range index makes asSlice throw.
        return (long)fid$VH.get(seg.asSlice(index*sizeof()));
    }

    public static void fid$set(MemorySegment seg, long index, long x) {
        fid$VH.set(seg.asSlice(index*sizeof()), x);
    }
    /**
     * Declared unsigned but read as int. Values above Integer.MAX_VALUE come back negative;
     * Integer.toUnsignedLong restores them. The same holds for the other unsigned int fields
     * below.
     */
    static final VarHandle direction$VH = $struct$LAYOUT.varHandle(int.class, MemoryLayout.PathElement.groupElement("direction"));

    /**
     * The offset(16L(4))) variable handle
     */
    public static VarHandle direction$VH() {
        return direction$VH;
    }

    /**
     * Getter for field:
     * {@snippet :
     * unsigned direction;
     * }
     */
    public static int direction$get(MemorySegment seg) {
        return (int)direction$VH.get(seg);
    }

    /**
     * Setter for field:
     * {@snippet :
     * unsigned direction;
     * }
     */
    public static void direction$set(MemorySegment seg, int x) {
        direction$VH.set(seg, x);
    }

    public static int direction$get(MemorySegment seg, long index) {
        // Stride is 96 bytes, so direction of element 2 is at byte 208.
        return (int)direction$VH.get(seg.asSlice(index*sizeof()));
    }

    public static void direction$set(MemorySegment seg, long index, int x) {
        direction$VH.set(seg.asSlice(index*sizeof()), x);
    }
    static final VarHandle min_char_or_byte2$VH = $struct$LAYOUT.varHandle(int.class, MemoryLayout.PathElement.groupElement("min_char_or_byte2"));

    /**
     * The offset(20L(4))) variable handle
     */
    public static VarHandle min_char_or_byte2$VH() {
        return min_char_or_byte2$VH;
    }

    /**
     * Getter for field:
     * {@snippet :
     * unsigned min_char_or_byte2;
     * }
     */
    public static int min_char_or_byte2$get(MemorySegment seg) {
        return (int)min_char_or_byte2$VH.get(seg);
    }

    /**
     * Setter for field:
     * {@snippet :
     * unsigned min_char_or_byte2;
     * }
     */
    public static void min_char_or_byte2$set(MemorySegment seg, int x) {
        min_char_or_byte2$VH.set(seg, x);
    }

    public static int min_char_or_byte2$get(MemorySegment seg, long index) {
        return (int)min_char_or_byte2$VH.get(seg.asSlice(index*sizeof()));
    }

    public static void min_char_or_byte2$set(MemorySegment seg, long index, int x) {
        min_char_or_byte2$VH.set(seg.asSlice(index*sizeof()), x);
    }
    static final VarHandle max_char_or_byte2$VH = $struct$LAYOUT.varHandle(int.class, MemoryLayout.PathElement.groupElement("max_char_or_byte2"));

    /**
     * The offset(24L(4))) variable handle
     */
    public static VarHandle max_char_or_byte2$VH() {
        return max_char_or_byte2$VH;
    }

    /**
     * Getter for field:
     * {@snippet :
     * unsigned max_char_or_byte2;
     * }
     */
    public static int max_char_or_byte2$get(MemorySegment seg) {
        return (int)max_char_or_byte2$VH.get(seg);
    }

    /**
     * Setter for field:
     * {@snippet :
     * unsigned max_char_or_byte2;
     * }
     */
    public static void max_char_or_byte2$set(MemorySegment seg, int x) {
        max_char_or_byte2$VH.set(seg, x);
    }

    public static int max_char_or_byte2$get(MemorySegment seg, long index) {
        return (int)max_char_or_byte2$VH.get(seg.asSlice(index*sizeof()));
    }

    public static void max_char_or_byte2$set(MemorySegment seg, long index, int x) {
        max_char_or_byte2$VH.set(seg.asSlice(index*sizeof()), x);
    }
    static final VarHandle min_byte1$VH = $struct$LAYOUT.varHandle(int.class, MemoryLayout.PathElement.groupElement("min_byte1"));

    /**
     * The offset(28L(4))) variable handle
     */
    public static VarHandle min_byte1$VH() {
        return min_byte1$VH;
    }

    /**
     * Getter for field:
     * {@snippet :
     * unsigned min_byte1;
     * }
     */
    public static int min_byte1$get(MemorySegment seg) {
        return (int)min_byte1$VH.get(seg);
    }

    /**
     * Setter for field:
     * {@snippet :
     * unsigned min_byte1;
     * }
     */
    public static void min_byte1$set(MemorySegment seg, int x) {
        min_byte1$VH.set(seg, x);
    }

    public static int min_byte1$get(MemorySegment seg, long index) {
        return (int)min_byte1$VH.get(seg.asSlice(index*sizeof()));
    }

    public static void min_byte1$set(MemorySegment seg, long index, int x) {
        min_byte1$VH.set(seg.asSlice(index*sizeof()), x);
    }
    static final VarHandle max_byte1$VH = $struct$LAYOUT.varHandle(int.class, MemoryLayout.PathElement.groupElement("max_byte1"));

    /**
     * The offset(32L(4))) variable handle
     */
    public static VarHandle max_byte1$VH() {
        return max_byte1$VH;
    }

    /**
     * Getter for field:
     * {@snippet :
     * unsigned max_byte1;
     * }
     */
    public static int max_byte1$get(MemorySegment seg) {
        return (int)max_byte1$VH.get(seg);
    }

    /**
     * Setter for field:
     * {@snippet :
     * unsigned max_byte1;
     * }
     */
    public static void max_byte1$set(MemorySegment seg, int x) {
        max_byte1$VH.set(seg, x);
    }

    public static int max_byte1$get(MemorySegment seg, long index) {
        return (int)max_byte1$VH.get(seg.asSlice(index*sizeof()));
    }

    public static void max_byte1$set(MemorySegment seg, long index, int x) {
        max_byte1$VH.set(seg.asSlice(index*sizeof()), x);
    }
    /**
     * Bool is a 4-byte int. C treats any nonzero value as true, so test with != 0 rather than ==
     * 1.
     */
    static final VarHandle all_chars_exist$VH = $struct$LAYOUT.varHandle(int.class, MemoryLayout.PathElement.groupElement("all_chars_exist"));

    /**
     * The offset(36L(4))) variable handle
     */
    public static VarHandle all_chars_exist$VH() {
        return all_chars_exist$VH;
    }

    /**
     * Getter for field:
     * {@snippet :
     * Bool all_chars_exist;
     * }
     */
    public static int all_chars_exist$get(MemorySegment seg) {
        return (int)all_chars_exist$VH.get(seg);
    }

    /**
     * Setter for field:
     * {@snippet :
     * Bool all_chars_exist;
     * }
     */
    public static void all_chars_exist$set(MemorySegment seg, int x) {
        all_chars_exist$VH.set(seg, x);
    }

    public static int all_chars_exist$get(MemorySegment seg, long index) {
        return (int)all_chars_exist$VH.get(seg.asSlice(index*sizeof()));
    }

    public static void all_chars_exist$set(MemorySegment seg, long index, int x) {
        all_chars_exist$VH.set(seg.asSlice(index*sizeof()), x);
    }
    static final VarHandle default_char$VH = $struct$LAYOUT.varHandle(int.class, MemoryLayout.PathElement.groupElement("default_char"));

    /**
     * The offset(40L(4))) variable handle
     */
    public static VarHandle default_char$VH() {
        return default_char$VH;
    }

    /**
     * Getter for field:
     * {@snippet :
     * unsigned default_char;
     * }
     */
    public static int default_char$get(MemorySegment seg) {
        return (int)default_char$VH.get(seg);
    }

    /**
     * Setter for field:
     * {@snippet :
     * unsigned default_char;
     * }
     */
    public static void default_char$set(MemorySegment seg, int x) {
        default_char$VH.set(seg, x);
    }

    public static int default_char$get(MemorySegment seg, long index) {
        return (int)default_char$VH.get(seg.asSlice(index*sizeof()));
    }

    public static void default_char$set(MemorySegment seg, long index, int x) {
        default_char$VH.set(seg.asSlice(index*sizeof()), x);
    }
    static final VarHandle n_properties$VH = $struct$LAYOUT.varHandle(int.class, MemoryLayout.PathElement.groupElement("n_properties"));

    /**
     * The offset(44L(4))) variable handle
     */
    public static VarHandle n_properties$VH() {
        return n_properties$VH;
    }

    /**
     * Getter for field:
     * {@snippet :
     * int n_properties;
     * }
     */
    public static int n_properties$get(MemorySegment seg) {
        return (int)n_properties$VH.get(seg);
    }

    /**
     * Setter for field:
     * {@snippet :
     * int n_properties;
     * }
     */
    public static void n_properties$set(MemorySegment seg, int x) {
        n_properties$VH.set(seg, x);
    }

    public static int n_properties$get(MemorySegment seg, long index) {
        return (int)n_properties$VH.get(seg.asSlice(index*sizeof()));
    }

    public static void n_properties$set(MemorySegment seg, long index, int x) {
        n_properties$VH.set(seg.asSlice(index*sizeof()), x);
    }
    /**
     * The raw pointer value is returned as is and is never followed.
     */
    static final VarHandle properties$VH = MemoryHandles.asAddressVarHandle($struct$LAYOUT.varHandle(long.class, MemoryLayout.PathElement.groupElement("properties")));

    /**
     * The offset(48L(8))) variable handle
     */
    public static VarHandle properties$VH() {
        return properties$VH;
    }

    /**
     * Getter for field:
     * {@snippet :
     * XFontProp* properties;
     * }
     */
    public static MemoryAddress properties$get(MemorySegment seg) {
        return (MemoryAddress)properties$VH.get(seg);
    }

    /**
     * Setter for field:
     * {@snippet :
     * XFontProp* properties;
     * }
     */
    public static void properties$set(MemorySegment seg, MemoryAddress x) {
        properties$VH.set(seg, x);
    }

    public static MemoryAddress properties$get(MemorySegment seg, long index) {
        return (MemoryAddress)properties$VH.get(seg.asSlice(index*sizeof()));
    }

    public static void properties$set(MemorySegment seg, long index, MemoryAddress x) {
        properties$VH.set(seg.asSlice(index*sizeof()), x);
    }

    /**
     * {@snippet :
     * {
     *   short lbearing;               
     *   short rbearing;               
     *   short width;                  
     *   short ascent;                 
     *   short descent;
     *   unsigned short attributes;    
     * } min_bounds;                           //     offset(56)(12))
     * }
     */
    public static MemorySegment min_bounds$slice(MemorySegment seg) {
        // 56 and 12 are literals, not derived from the layout, so any change before min_bounds
        // must update them. The slice is a view over seg's memory, so writes through it change the
        // struct. It throws if seg is shorter than 68 bytes.
        return seg.asSlice(56,12);
    }
    /**
     * {@snippet :
     * {
     *   short lbearing;               
     *   short rbearing;               
     *   short width;                  
     *   short ascent;                 
     *   short descent;
     *   unsigned short attributes;    
     * } max_bounds;                           //     offset(68)(12))
     * }
     */
    public static MemorySegment max_bounds$slice(MemorySegment seg) {
        // Covers bytes 68..80. It has the same literal-offset and shared-memory rules as
        // min_bounds$slice.
        return seg.asSlice(68,12);
    }
    /**
     * The raw pointer value is returned as is and is never followed.
     */
    static final VarHandle per_char$VH = MemoryHandles.asAddressVarHandle($struct$LAYOUT.varHandle(long.class, MemoryLayout.PathElement.groupElement("per_char")));

    /**
     * The offset(80L(8))) variable handle
     */
    public static VarHandle per_char$VH() {
        return per_char$VH;
    }

    /**
     * Getter for field:
     * {@snippet :
     * XCharStruct* per_char;
     * }
     */
    public static MemoryAddress per_char$get(MemorySegment seg) {
        return (MemoryAddress)per_char$VH.get(seg);
    }

    /**
     * Setter for field:
     * {@snippet :
     * XCharStruct* per_char;
     * }
     */
    public static void per_char$set(MemorySegment seg, MemoryAddress x) {
        per_char$VH.set(seg, x);
    }

    public static MemoryAddress per_char$get(MemorySegment seg, long index) {
        return (MemoryAddress)per_char$VH.get(seg.asSlice(index*sizeof()));
    }

    public static void per_char$set(MemorySegment seg, long index, MemoryAddress x) {
        per_char$VH.set(seg.asSlice(index*sizeof()), x);
    }
    /**
     * The path finds only the top-level int at 88. The ascent shorts inside min_bounds and
     * max_bounds sit one group deeper and need their own path.
     */
    static final VarHandle ascent$VH = $struct$LAYOUT.varHandle(int.class, MemoryLayout.PathElement.groupElement("ascent"));

    /**
     * The offset(88L(4))) variable handle
     */
    public static VarHandle ascent$VH() {
        return ascent$VH;
    }

    /**
     * Getter for field:
     * {@snippet :
     * int ascent;
     * }
     */
    public static int ascent$get(MemorySegment seg) {
        return (int)ascent$VH.get(seg);
    }

    /**
     * Setter for field:
     * {@snippet :
     * int ascent;
     * }
     */
    public static void ascent$set(MemorySegment seg, int x) {
        ascent$VH.set(seg, x);
    }

    public static int ascent$get(MemorySegment seg, long index) {
        return (int)ascent$VH.get(seg.asSlice(index*sizeof()));
    }

    public static void ascent$set(MemorySegment seg, long index, int x) {
        ascent$VH.set(seg.asSlice(index*sizeof()), x);
    }
    /**
     * Resolves only the top-level int at 92, not the nested descent shorts.
     */
    static final VarHandle descent$VH = $struct$LAYOUT.varHandle(int.class, MemoryLayout.PathElement.groupElement("descent"));

    /**
     * The offset(92L(4))) variable handle
     */
    public static VarHandle descent$VH() {
        return descent$VH;
    }

    /**
     * Getter for field:
     * {@snippet :
     * int descent;
     * }
     */
    public static int descent$get(MemorySegment seg) {
        return (int)descent$VH.get(seg);
    }

    /**
     * Setter for field:
     * {@snippet :
     * int descent;
     * }
     */
    public static void descent$set(MemorySegment seg, int x) {
        descent$VH.set(seg, x);
    }

    public static int descent$get(MemorySegment seg, long index) {
        return (int)descent$VH.get(seg.asSlice(index*sizeof()));
    }

    public static void descent$set(MemorySegment seg, long index, int x) {
        descent$VH.set(seg.asSlice(index*sizeof()), x);
    }

    /**
     * The size (in bytes) of this struct
     */
    public static long sizeof() { return $LAYOUT().byteSize(); }

    /**
     * Allocate a segment of size {@code $LAYOUT().byteSize()} using {@code allocator}
     */
    public static MemorySegment allocate(SegmentAllocator allocator) {
        // The segment's lifetime is whatever the allocator gives it. Accessors only work while
        // that memory is alive.
        return allocator.allocate($LAYOUT());
    }

    /**
     * Allocate a segment of size {@code $LAYOUT().byteSize()} in {@code scope}
     */
    public static MemorySegment allocate(ResourceScope scope) {
        // The segment is freed when scope closes. Any accessor used on it after that throws.
        return allocate(SegmentAllocator.ofScope(scope));
    }

    /**
     * Allocate an array of size {@code $LAYOUT().byteSize() * len} using {@code allocator}
     */
    public static MemorySegment allocateArray(int len, SegmentAllocator allocator) {
        // The size is len * 96 bytes, e.g. len 4 gives 384, matching the stride of the indexed
        // accessors. A negative len throws.
        return allocator.allocate(MemoryLayout.sequenceLayout(len, $LAYOUT()));
    }

    /**
     * Allocate an array of size {@code $LAYOUT().byteSize() * len} in {@code scope}
     */
    public static MemorySegment allocateArray(int len, ResourceScope scope) {
        // Every element is freed together when scope closes.
        return allocateArray(len, SegmentAllocator.ofScope(scope));
    }


    /**
     * Reinterprets the address, answering a segment of size {@code $LAYOUT().byteSize()}
     */
    public static MemorySegment ofAddress(MemoryAddress addr, ResourceScope scope) { return RuntimeHelper.asArray(addr, $LAYOUT(), 1, scope); }
}
