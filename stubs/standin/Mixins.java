// Part of the console host that stands in for Fabric Loader: applies the @ModifyVariable(at HEAD, argsOnly)
// handlers of the mixin configs, as Mixin would. Not Fabric's or Mixin's code.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

public final class Mixins {
    private static final Map<String, List<UnaryOperator<Object>>> HEAD_ARGUMENTS = new HashMap<>();

    /** Called by a target method at its head: runs each registered handler on the argument. */
    @SuppressWarnings("unchecked")
    public static <T> T modifyArgument(String targetClass, String method, T argument) {
        Object value = argument;
        for (UnaryOperator<Object> handler : HEAD_ARGUMENTS.getOrDefault(targetClass + "#" + method, List.of())) value = handler.apply(value);
        return (T) value;
    }

    public static void apply(JsonObject config) throws Exception {
        String pkg = config.get("package").getAsString();
        for (JsonElement name : config.getAsJsonArray("mixins")) {
            Class<?> mixin = Class.forName(pkg + "." + name.getAsString());
            Scan scan = new Scan();
            try (InputStream in = mixin.getClassLoader().getResourceAsStream(mixin.getName().replace('.', '/') + ".class")) {
                new ClassReader(in).accept(scan, ClassReader.SKIP_CODE);
            }
            // Handlers run on this generated subclass of the mixin, so inside a handler this is
            // not the target object, unlike Mixin, which merges handler methods into the target
            // class.
            Object instance = instantiate(mixin);
            for (Method method : mixin.getDeclaredMethods()) {
                List<String> targetMethods = scan.handlers.get(method.getName());
                if (targetMethods == null) continue;
                method.setAccessible(true);
                for (String target : scan.targets) {
                    for (String targetMethod : targetMethods) {
                        // The key uses the method string exactly as written in the annotation,
                        // where Mixin would resolve it against the target's methods.
                        HEAD_ARGUMENTS.computeIfAbsent(target + "#" + targetMethod, k -> new ArrayList<>()).add(arg -> {
                            try {
                                return method.invoke(instance, arg);
                            } catch (ReflectiveOperationException e) {
                                throw new IllegalStateException(e);
                            }
                        });
                    }
                }
            }
        }
    }

    /** A mixin class is abstract; a concrete subclass made with ASM gives the instance its handlers run on. */
    private static Object instantiate(Class<?> mixin) throws Exception {
        String parent = Type.getInternalName(mixin);
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        writer.visit(Opcodes.V21, Opcodes.ACC_PUBLIC, parent + "$Applied", null, parent, null);
        MethodVisitor init = writer.visitMethod(Opcodes.ACC_PUBLIC, "<init>", "()V", null, null);
        init.visitCode();
        init.visitVarInsn(Opcodes.ALOAD, 0);
        init.visitMethodInsn(Opcodes.INVOKESPECIAL, parent, "<init>", "()V", false);
        init.visitInsn(Opcodes.RETURN);
        init.visitMaxs(0, 0);
        init.visitEnd();
        byte[] bytes = writer.toByteArray();
        Class<?> applied = new ClassLoader(mixin.getClassLoader()) {
            Class<?> define() {
                return defineClass(null, bytes, 0, bytes.length);
            }
        }.define();
        return applied.getDeclaredConstructor().newInstance();
    }

    /** Reads @Mixin targets and the @ModifyVariable handlers at HEAD with argsOnly, from the class file. */
    private static final class Scan extends ClassVisitor {
        final List<String> targets = new ArrayList<>();
        final Map<String, List<String>> handlers = new HashMap<>();

        Scan() {
            super(Opcodes.ASM9);
        }

        @Override
        public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
            if (!descriptor.equals("Lorg/spongepowered/asm/mixin/Mixin;")) return null;
            return new AnnotationVisitor(Opcodes.ASM9) {
                @Override
                public AnnotationVisitor visitArray(String name) {
                    return new AnnotationVisitor(Opcodes.ASM9) {
                        @Override
                        public void visit(String n, Object value) {
                            targets.add(value instanceof Type type ? type.getClassName() : (String) value);
                        }
                    };
                }
            };
        }

        @Override
        public MethodVisitor visitMethod(int access, String name, String descriptor, String signature, String[] exceptions) {
            return new MethodVisitor(Opcodes.ASM9) {
                @Override
                public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
                    if (!annotation.equals("Lorg/spongepowered/asm/mixin/injection/ModifyVariable;")) return null;
                    List<String> methods = new ArrayList<>();
                    boolean[] headArgs = new boolean[2];
                    return new AnnotationVisitor(Opcodes.ASM9) {
                        @Override
                        public void visit(String key, Object value) {
                            if (key.equals("argsOnly")) headArgs[1] = (Boolean) value;
                        }

                        @Override
                        public AnnotationVisitor visitArray(String key) {
                            return new AnnotationVisitor(Opcodes.ASM9) {
                                @Override
                                public void visit(String n, Object value) {
                                    if (key.equals("method")) methods.add((String) value);
                                }
                            };
                        }

                        @Override
                        public AnnotationVisitor visitAnnotation(String key, String descriptor) {
                            return new AnnotationVisitor(Opcodes.ASM9) {
                                @Override
                                public void visit(String n, Object value) {
                                    if (key.equals("at") && n.equals("value")) headArgs[0] = "HEAD".equals(value);
                                }
                            };
                        }

                        @Override
                        public void visitEnd() {
                            if (headArgs[0] && headArgs[1]) handlers.put(name, methods);
                        }
                    };
                }
            };
        }
    }
}
