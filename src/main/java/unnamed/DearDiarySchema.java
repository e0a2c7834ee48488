/*
 * Defines a fixed tree of Screen nodes, each built from a parent and a name. The root is named
 * dear_diary and has no parent, and singleton methods, params and upload nodes sit beneath it.
 * MethodsChild and ParamsChild attach nodes of any name under those singletons. ParamsChildChild
 * is an inner class, so it needs a ParamsChild instance, which becomes its parent.
 */
package unnamed;

public final class DearDiarySchema extends Screen {
    public static final DearDiarySchema root = new DearDiarySchema();

    public final static class Methods extends Screen {
        public static final Methods methods = new Methods();
        public Methods() {
            super(DearDiarySchema.root, "methods");
        }
        public final static class MethodsChild extends Screen {

            public MethodsChild(String name) {
                super(methods, name);
            }
        }
    }

    public final static class Params extends Screen {
        public static final Params params = new Params();
        public Params() {
            super(DearDiarySchema.root, "params");
        }
        public final static class ParamsChild extends Screen {

            public ParamsChild(String name) {
                super(params, name);
            }
            public final class ParamsChildChild extends Screen {

                public ParamsChildChild(String name) {
                    // ParamsChild.this is the enclosing instance, so this node nests one level
                    // below that ParamsChild.
                    super(ParamsChild.this, name);
                }
            }
        }
    }

    public final static class Upload extends Screen {
        public static final Upload upload = new Upload();
        public Upload() {
            super(DearDiarySchema.root, "upload");
        }
    }

    public DearDiarySchema() {
        super(null, "dear_diary");
    }


}
