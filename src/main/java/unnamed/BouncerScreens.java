/*
 * Builds a fixed tree of singleton Screen nodes. Each node is created with its parent node and a
 * name segment. The parentless root "safe_bouncer" has four groups: fallback (launch, result),
 * roundabout (show, hide, bind), renderer (render) and activity (on_create, on_destroy, recreate,
 * bind). Each nested class holds its shared node in INSTANCE.
 */
package unnamed;

public final class BouncerScreens extends Screen {
    /**
     * Shared root node. The four group constructors read it as their parent.
     */
    public static final BouncerScreens INSTANCE = new BouncerScreens();

    public static final class Fallback extends Screen {
        public static final Fallback INSTANCE = new Fallback();

        public static final class Launch extends Screen {
            public static final Launch INSTANCE = new Launch();

            public Launch() {
                // Reading Fallback.INSTANCE here makes the JVM initialize Fallback, and through it
                // the root, before this node is built. This lets the child pass in an already
                // constructed parent.
                super(Fallback.INSTANCE, "launch");
            }
        }

        /**
         * Its segment is "result", despite the class name.
         */
        public static final class Result2 extends Screen {
            public static final Result2 INSTANCE = new Result2();

            public Result2() {
                super(Fallback.INSTANCE, "result");
            }
        }

        public Fallback() {
            super(BouncerScreens.INSTANCE, "fallback");
        }
    }

    public static final class Roundabout extends Screen {
        public static final Roundabout INSTANCE = new Roundabout();

        public static final class Show extends Screen {
            public static final Show INSTANCE = new Show();

            public Show() {
                super(Roundabout.INSTANCE, "show");
            }
        }

        public static final class Hide extends Screen {
            public static final Hide INSTANCE = new Hide();

            public Hide() {
                super(Roundabout.INSTANCE, "hide");
            }
        }

        /**
         * The "bind" segment appears under both roundabout and activity. The two nodes are
         * separate classes and are told apart only by their parent.
         */
        public static final class Bind extends Screen {
            public static final Bind INSTANCE = new Bind();

            public Bind() {
                super(Roundabout.INSTANCE, "bind");
            }
        }

        public Roundabout() {
            super(BouncerScreens.INSTANCE, "roundabout");
        }
    }

    public static final class Renderer extends Screen {
        public static final Renderer INSTANCE = new Renderer();

        public static final class Render extends Screen {
            public static final Render INSTANCE = new Render();

            public Render() {
                super(Renderer.INSTANCE, "render");
            }
        }

        public Renderer() {
            super(BouncerScreens.INSTANCE, "renderer");
        }
    }

    public static final class ActivityScreens extends Screen {
        public static final ActivityScreens INSTANCE = new ActivityScreens();

        public static final class OnCreate extends Screen {
            public static final OnCreate INSTANCE = new OnCreate();

            public OnCreate() {
                super(ActivityScreens.INSTANCE, "on_create");
            }
        }

        public static final class OnDestroy extends Screen {
            public static final OnDestroy INSTANCE = new OnDestroy();

            public OnDestroy() {
                super(ActivityScreens.INSTANCE, "on_destroy");
            }
        }

        public static final class Recreate extends Screen {
            public static final Recreate INSTANCE = new Recreate();

            public Recreate() {
                super(ActivityScreens.INSTANCE, "recreate");
            }
        }

        /**
         * This is the activity-group "bind". It is a different node from Roundabout.Bind.
         */
        public static final class Bind extends Screen {
            public static final Bind INSTANCE = new Bind();

            public Bind() {
                super(ActivityScreens.INSTANCE, "bind");
            }
        }

        public ActivityScreens() {
            super(BouncerScreens.INSTANCE, "activity");
        }
    }

    public BouncerScreens() {
        // The only node with a null parent, which marks it as the top of the tree.
        super(null, "safe_bouncer");
    }
}
