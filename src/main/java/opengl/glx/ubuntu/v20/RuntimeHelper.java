package opengl.glx.ubuntu.v20;

import jdk.incubator.foreign.MemoryAddress;
import jdk.incubator.foreign.MemoryLayout;
import jdk.incubator.foreign.MemorySegment;
import jdk.incubator.foreign.ResourceScope;

/**
 * Turns an address that native code handed over into a segment the accessor classes can read.
 */
final class RuntimeHelper {

    private RuntimeHelper() {}

    /**
     * The segment of numElements * layout.byteSize() bytes at addr, tied to scope. Reads and
     * writes through it reach the memory at addr. asSegment is restricted, so the caller's module
     * needs --enable-native-access, or it throws IllegalCallerException.
     */
    static MemorySegment asArray(MemoryAddress addr, MemoryLayout layout, int numElements, ResourceScope scope) {
        return addr.asSegment(numElements * layout.byteSize(), scope);
    }
}
