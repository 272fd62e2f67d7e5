package phone;

import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

/**
 * Stand-in for the phone's GPU: an OpenGL ES 2.0 that draws nothing. It names itself "OpenGL ES
 * 2.0", compiles and links every shader, hands out fresh names from glGen and glCreate calls, and
 * accepts every other call, so that libGDX's textures, sprite batch and fonts run for real above it.
 */
public final class StandInGL {
    private StandInGL() {
    }

    public static GL20 create() {
        int[] lastName = {0};
        return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(),
                new Class<?>[] {GL20.class, javax.microedition.khronos.opengles.GL10.class}, (proxy, method, args) -> {
                    String name = method.getName();
                    Class<?> type = method.getReturnType();
                    if (name.equals("glGetString")) return "OpenGL ES 2.0";
                    if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
                        int pname = (Integer) args[1];
                        boolean ok = pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS;
                        ((IntBuffer) args[2]).put(0, ok ? 1 : 0);
                    }
                    if (name.startsWith("glGen") || name.startsWith("glCreate")) {
                        if (type == int.class) return ++lastName[0];
                        for (Object arg : args) {
                            if (arg instanceof IntBuffer) {
                                IntBuffer names = (IntBuffer) arg;
                                while (names.hasRemaining()) names.put(++lastName[0]);
                            }
                        }
                    }
                    if (type == String.class) return "";
                    if (type == boolean.class) return false;
                    if (type == int.class) return 0;
                    if (type == float.class) return 0f;
                    return null;
                });
    }
}
