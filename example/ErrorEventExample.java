import jdk.incubator.foreign.MemorySegment;
import jdk.incubator.foreign.ResourceScope;

import opengl.glx.ubuntu.v20.XErrorEvent;

/**
 * Fills an XErrorEvent as Xlib would report a BadWindow (3) error of a GetWindowAttributes (3)
 * request, then reads the same memory through ofAddress, as a handler given the pointer would.
 */
public class ErrorEventExample {
    public static void main(String[] args) {
        try (ResourceScope scope = ResourceScope.newConfinedScope()) {
            MemorySegment event = XErrorEvent.allocate(scope);
            XErrorEvent.resourceid$set(event, 0x2a00001L);
            XErrorEvent.serial$set(event, 42);
            XErrorEvent.error_code$set(event, (byte) 3);
            XErrorEvent.request_code$set(event, (byte) 3);

            MemorySegment seen = XErrorEvent.ofAddress(event.address(), scope);
            System.out.printf("XErrorEvent of %d bytes: resourceid=0x%x serial=%d error_code=%d request_code=%d%n",
                XErrorEvent.sizeof(), XErrorEvent.resourceid$get(seen), XErrorEvent.serial$get(seen),
                Byte.toUnsignedInt(XErrorEvent.error_code$get(seen)),
                Byte.toUnsignedInt(XErrorEvent.request_code$get(seen)));
        }
    }
}
