/*
 * Stand-in for the Android data binding compiler, which is not served by any registry this project
 * can reach. The build runs it as a single-file Java program (tools/build-resources.sh):
 *
 *   java stubs/databinding/BindingCompiler.java <res dir> <existing java dir> <out res dir> <out java dir>
 *
 * It copies the resource tree, turns every layout whose root is <layout> into the plain layout aapt
 * reads (wrapper and <data> dropped, root tagged "layout/<name>_0", views with expressions tagged
 * "binding_<n>"), and writes for it the XBinding/XBindingImpl pair in com.solbetor.njmart.databinding
 * (skipping a class that the sources already hold), com.solbetor.njmart.BR, and the runtime glue
 * android.databinding.DataBinderMapper and DataBindingComponent that data binding 1.3.1 expects the
 * build to generate. Expressions understood: android:onClick="@{var::method}" and
 * android:text="@{var.property}".
 */

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.stream.Stream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Stands in for the Android data binding compiler: it rewrites layouts wrapped in <layout> into
 * plain layouts, generates a binding class pair for each, and writes BR and the runtime glue
 * classes. main copies the resource tree first, so each rewritten layout overwrites its copied
 * original, and every compile call adds its variable names to one shared sorted set that writeBr
 * numbers at the end. Compared with the real compiler it handles a narrow case: only two
 * expression forms turn into code, BR numbers layout variables alone, and observable objects are
 * not watched for changes.
 */
public class BindingCompiler {

    static final String ANDROID = "http://schemas.android.com/apk/res/android";
    static final String APP = "com.solbetor.njmart";
    static final String PKG = APP + ".databinding";

    /** A view of the layout that the binding keeps: by id, by expression or as an include. */
    static class Bound {
        int index;
        String type;
        String field;
        String idRef;
        String include;
        List<String[]> expressions = new ArrayList<>();
    }

    static class Variable {
        String name;
        String type;
    }

    public static void main(String[] args) throws Exception {
        Path res = Path.of(args[0]);
        Path sources = Path.of(args[1]);
        Path outRes = Path.of(args[2]);
        Path outJava = Path.of(args[3]);
        copyTree(res, outRes);
        TreeSet<String> variables = new TreeSet<>();
        try (Stream<Path> layouts = Files.list(res.resolve("layout"))) {
            for (Path layout : (Iterable<Path>) layouts.sorted()::iterator) {
                String name = layout.getFileName().toString().replace(".xml", "");
                DocumentBuilderFactory factory = DocumentBuilderFactory.newDefaultInstance();
                factory.setNamespaceAware(true);
                Document doc = factory.newDocumentBuilder().parse(layout.toFile());
                if (!doc.getDocumentElement().getTagName().equals("layout")) {
                    continue;
                }
                compile(name, doc, sources, outRes.resolve("layout/" + name + ".xml"), outJava, variables);
            }
        }
        writeBr(outJava, variables);
        writeGlue(outJava);
    }

    static void compile(String name, Document doc, Path sources, Path outLayout, Path outJava,
                        TreeSet<String> allVariables) throws Exception {
        Element layout = doc.getDocumentElement();
        List<Variable> variables = new ArrayList<>();
        Element root = null;
        for (Node n = layout.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (!(n instanceof Element)) {
                continue;
            }
            Element e = (Element) n;
            if (e.getTagName().equals("data")) {
                for (Node v = e.getFirstChild(); v != null; v = v.getNextSibling()) {
                    if (v instanceof Element && ((Element) v).getTagName().equals("variable")) {
                        Variable variable = new Variable();
                        variable.name = ((Element) v).getAttribute("name");
                        variable.type = ((Element) v).getAttribute("type");
                        variables.add(variable);
                        allVariables.add(variable.name);
                    }
                }
            } else {
                root = e;
            }
        }
        List<Bound> bound = new ArrayList<>();
        Bound rootBound = new Bound();
        bound.add(rootBound);
        collect(root, rootBound, bound, true);
        root.setAttributeNS(ANDROID, "android:tag", "layout/" + name + "_0");
        NamedNodeMap namespaces = layout.getAttributes();
        for (int i = 0; i < namespaces.getLength(); i++) {
            Attr ns = (Attr) namespaces.item(i);
            if (ns.getName().startsWith("xmlns") && !root.hasAttribute(ns.getName())) {
                root.setAttributeNS("http://www.w3.org/2000/xmlns/", ns.getName(), ns.getValue());
            }
        }
        Document out = DocumentBuilderFactory.newDefaultInstance().newDocumentBuilder().newDocument();
        out.appendChild(out.importNode(root, true));
        Transformer transformer = TransformerFactory.newDefaultInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        transformer.transform(new DOMSource(out), new StreamResult(outLayout.toFile()));

        String cls = camel(name, true) + "Binding";
        Path dir = outJava.resolve(PKG.replace('.', '/'));
        Files.createDirectories(dir);
        Path existing = sources.resolve(PKG.replace('.', '/'));
        if (!Files.exists(existing.resolve(cls + ".java"))) {
            Files.writeString(dir.resolve(cls + ".java"), binding(name, cls, bound, variables));
        }
        if (!Files.exists(existing.resolve(cls + "Impl.java"))) {
            Files.writeString(dir.resolve(cls + "Impl.java"), bindingImpl(cls, bound, variables));
        }
    }

    /** Assigns binding slots in document order and strips the expressions from the layout. */
    static void collect(Element view, Bound self, List<Bound> bound, boolean isRoot) {
        self.type = viewType(view);
        String id = view.getAttributeNS(ANDROID, "id");
        if (!id.isEmpty()) {
            self.idRef = id.startsWith("@android:id/") ? "android.R.id." + id.substring(12)
                    : APP + ".R.id." + id.substring(id.indexOf('/') + 1);
            self.field = camel(id.substring(id.indexOf('/') + 1), false);
        }
        NamedNodeMap attributes = view.getAttributes();
        for (int i = attributes.getLength() - 1; i >= 0; i--) {
            Attr attr = (Attr) attributes.item(i);
            String value = attr.getValue().trim();
            // Every attribute written as @{...} is removed from the layout and recorded, whatever
            // the attribute is. Only an onClick method reference and a text property read ever
            // produce code in executeBindings, so any other expression is silently dropped. The
            // Android data binding compiler instead parses a full expression language (operators,
            // ternaries, null coalescing, resource references) and fails the build on expressions
            // it cannot resolve.
            if (value.startsWith("@{") && value.endsWith("}")) {
                self.expressions.add(new String[]{attr.getLocalName(), value.substring(2, value.length() - 1).trim()});
                view.removeAttributeNode(attr);
            }
        }
        if (!self.expressions.isEmpty() && !isRoot) {
            view.setAttributeNS(ANDROID, "android:tag", "binding_" + self.index);
        }
        for (Node n = view.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (!(n instanceof Element)) {
                continue;
            }
            Element child = (Element) n;
            boolean include = child.getTagName().equals("include");
            boolean keep = include ? isRoot && !child.getAttributeNS(ANDROID, "id").isEmpty()
                    : !child.getAttributeNS(ANDROID, "id").isEmpty() || hasExpression(child);
            Bound b = new Bound();
            if (keep) {
                b.index = bound.size();
                bound.add(b);
            }
            if (include) {
                if (keep) {
                    String includeId = child.getAttributeNS(ANDROID, "id");
                    b.field = camel(includeId.substring(includeId.indexOf('/') + 1), false);
                    b.include = child.getAttribute("layout").replace("@layout/", "");
                    b.type = PKG + "." + camel(b.include, true) + "Binding";
                }
            } else {
                collect(child, keep ? b : new Bound(), bound, false);
            }
        }
    }

    static boolean hasExpression(Element e) {
        NamedNodeMap attributes = e.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
            if (attributes.item(i).getNodeValue().trim().startsWith("@{")) {
                return true;
            }
        }
        return false;
    }

    static String viewType(Element view) {
        String tag = view.getTagName();
        if (tag.equals("view")) {
            tag = view.getAttribute("class");
        }
        if (tag.contains(".")) {
            return tag;
        }
        switch (tag) {
            case "View":
            case "ViewGroup":
            case "ViewStub":
            case "SurfaceView":
            case "TextureView":
                return "android.view." + tag;
            case "WebView":
                return "android.webkit.WebView";
            default:
                return "android.widget." + tag;
        }
    }

    static String camel(String name, boolean upperFirst) {
        StringBuilder sb = new StringBuilder();
        boolean upper = upperFirst;
        for (char c : name.toCharArray()) {
            if (c == '_' || c == '-' || c == '.') {
                upper = true;
            } else {
                sb.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        if (!upperFirst) {
            sb.setCharAt(0, Character.toLowerCase(sb.charAt(0)));
        }
        return sb.toString();
    }

    static List<Bound> fields(List<Bound> bound) {
        List<Bound> fields = new ArrayList<>();
        for (Bound b : bound) {
            if (b.field != null) {
                fields.add(b);
            }
        }
        fields.sort((a, b) -> a.field.compareTo(b.field));
        return fields;
    }

    static String binding(String layout, String cls, List<Bound> bound, List<Variable> variables) {
        StringBuilder s = new StringBuilder();
        s.append("package ").append(PKG).append(";\n\n")
                .append("import android.databinding.Bindable;\n")
                .append("import android.databinding.DataBindingComponent;\n")
                .append("import android.databinding.DataBindingUtil;\n")
                .append("import android.databinding.ViewDataBinding;\n")
                .append("import android.support.annotation.NonNull;\n")
                .append("import android.support.annotation.Nullable;\n")
                .append("import android.view.LayoutInflater;\n")
                .append("import android.view.View;\n")
                .append("import android.view.ViewGroup;\n\n")
                .append("import ").append(APP).append(".R;\n\n")
                .append("public abstract class ").append(cls).append(" extends ViewDataBinding {\n");
        List<Bound> fields = fields(bound);
        for (Bound b : fields) {
            s.append("  @NonNull\n  public final ").append(b.type).append(' ').append(b.field).append(";\n\n");
        }
        for (Variable v : variables) {
            s.append("  @Bindable\n  protected ").append(v.type).append(" m").append(camel(v.name, true)).append(";\n\n");
        }
        s.append("  protected ").append(cls).append("(DataBindingComponent _bindingComponent, View _root,\n      int _localFieldCount");
        for (Bound b : fields) {
            s.append(", ").append(b.type).append(' ').append(b.field);
        }
        s.append(") {\n    super(_bindingComponent, _root, _localFieldCount);\n");
        for (Bound b : fields) {
            s.append("    this.").append(b.field).append(" = ").append(b.field).append(";\n");
            if (b.include != null) {
                s.append("    setContainedBinding(this.").append(b.field).append(");\n");
            }
        }
        s.append("  }\n\n");
        for (Variable v : variables) {
            String n = camel(v.name, true);
            s.append("  public abstract void set").append(n).append("(@Nullable ").append(v.type).append(' ').append(v.name).append(");\n\n")
                    .append("  @Nullable\n  public ").append(v.type).append(" get").append(n).append("() {\n    return m").append(n).append(";\n  }\n\n");
        }
        String r = "R.layout." + layout;
        s.append("  @NonNull\n  public static ").append(cls).append(" inflate(@NonNull LayoutInflater inflater,\n      @Nullable ViewGroup root, boolean attachToRoot) {\n")
                .append("    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());\n  }\n\n")
                .append("  @NonNull\n  public static ").append(cls).append(" inflate(@NonNull LayoutInflater inflater,\n      @Nullable ViewGroup root, boolean attachToRoot,\n      @Nullable DataBindingComponent bindingComponent) {\n")
                .append("    return DataBindingUtil.<").append(cls).append(">inflate(inflater, ").append(r).append(", root, attachToRoot, bindingComponent);\n  }\n\n")
                .append("  @NonNull\n  public static ").append(cls).append(" inflate(@NonNull LayoutInflater inflater) {\n")
                .append("    return inflate(inflater, DataBindingUtil.getDefaultComponent());\n  }\n\n")
                .append("  @NonNull\n  public static ").append(cls).append(" inflate(@NonNull LayoutInflater inflater,\n      @Nullable DataBindingComponent bindingComponent) {\n")
                .append("    return DataBindingUtil.<").append(cls).append(">inflate(inflater, ").append(r).append(", null, false, bindingComponent);\n  }\n\n")
                .append("  public static ").append(cls).append(" bind(@NonNull View view) {\n")
                .append("    return bind(view, DataBindingUtil.getDefaultComponent());\n  }\n\n")
                .append("  public static ").append(cls).append(" bind(@NonNull View view,\n      @Nullable DataBindingComponent bindingComponent) {\n")
                .append("    return (").append(cls).append(")bind(bindingComponent, view, ").append(r).append(");\n  }\n}\n");
        return s.toString();
    }

    static String bindingImpl(String cls, List<Bound> bound, List<Variable> variables) {
        StringBuilder s = new StringBuilder();
        s.append("package ").append(PKG).append(";\n\n")
                .append("import android.databinding.ViewDataBinding;\n")
                .append("import android.support.annotation.NonNull;\n")
                .append("import android.support.annotation.Nullable;\n")
                .append("import android.util.SparseIntArray;\n")
                .append("import android.view.View;\n\n")
                .append("public class ").append(cls).append("Impl extends ").append(cls).append("  {\n\n")
                .append("    @Nullable\n    private static final ViewDataBinding.IncludedLayouts sIncludes;\n")
                .append("    @Nullable\n    private static final SparseIntArray sViewsWithIds;\n    static {\n");
        StringBuilder includes = new StringBuilder();
        for (Bound b : bound) {
            if (b.include != null) {
                includes.append("        sIncludes.setIncludes(0, new String[] {\"").append(b.include)
                        .append("\"}, new int[] {").append(b.index).append("}, new int[] {")
                        .append(APP).append(".R.layout.").append(b.include).append("});\n");
            }
        }
        s.append(includes.length() == 0 ? "        sIncludes = null;\n"
                : "        sIncludes = new ViewDataBinding.IncludedLayouts(" + bound.size() + ");\n" + includes);
        s.append("        sViewsWithIds = new SparseIntArray();\n");
        for (Bound b : bound) {
            // As in generated data binding code, a view that has an expression is already found
            // through its binding_<n> tag, so only id-only views go into sViewsWithIds. A view
            // with both an id and an expression is therefore listed once, under its tag.
            if (b.index > 0 && b.include == null && b.idRef != null && b.expressions.isEmpty()) {
                s.append("        sViewsWithIds.put(").append(b.idRef).append(", ").append(b.index).append(");\n");
            }
        }
        s.append("    }\n\n");
        for (Bound b : bound) {
            if (b.field == null) {
                s.append("    @NonNull\n    private final ").append(b.type).append(" mboundView").append(b.index).append(";\n");
            }
        }
        s.append("\n    public ").append(cls).append("Impl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {\n")
                .append("        this(bindingComponent, root, mapBindings(bindingComponent, root, ").append(bound.size()).append(", sIncludes, sViewsWithIds));\n    }\n")
                .append("    private ").append(cls).append("Impl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {\n")
                .append("        super(bindingComponent, root, 0");
        for (Bound b : fields(bound)) {
            s.append("\n            , (").append(b.type).append(") bindings[").append(b.index).append(']');
        }
        s.append("\n            );\n");
        for (Bound b : bound) {
            String ref = b.field != null ? "this." + b.field : "this.mboundView" + b.index;
            if (b.field == null) {
                s.append("        this.mboundView").append(b.index).append(" = (").append(b.type).append(") bindings[").append(b.index).append("];\n");
            }
            if (b.include == null && (b.index == 0 || !b.expressions.isEmpty())) {
                s.append("        ").append(ref).append(".setTag(null);\n");
            }
        }
        s.append("        setRootTag(root);\n        invalidateAll();\n    }\n\n");
        long all = (1L << variables.size() + 1) - 1;
        s.append("    @Override\n    public void invalidateAll() {\n        synchronized(this) {\n                mDirtyFlags = 0x")
                .append(Long.toHexString(1L << variables.size())).append("L;\n        }\n");
        for (Bound b : bound) {
            if (b.include != null) {
                s.append("        ").append(b.field).append(".invalidateAll();\n");
            }
        }
        s.append("        requestRebind();\n    }\n\n")
                .append("    @Override\n    public boolean hasPendingBindings() {\n        synchronized(this) {\n            if (mDirtyFlags != 0) {\n                return true;\n            }\n        }\n");
        for (Bound b : bound) {
            if (b.include != null) {
                s.append("        if (").append(b.field).append(".hasPendingBindings()) {\n            return true;\n        }\n");
            }
        }
        s.append("        return false;\n    }\n\n")
                .append("    @Override\n    public boolean setVariable(int variableId, @Nullable Object variable)  {\n        boolean variableSet = true;\n");
        String prefix = "        ";
        for (Variable v : variables) {
            s.append(prefix).append("if (").append(APP).append(".BR.").append(v.name).append(" == variableId) {\n")
                    .append("            set").append(camel(v.name, true)).append("((").append(v.type).append(") variable);\n        }\n");
            prefix = "        else ";
        }
        s.append(variables.isEmpty() ? "" : "        else {\n            variableSet = false;\n        }\n")
                .append("            return variableSet;\n    }\n\n");
        for (int i = 0; i < variables.size(); i++) {
            Variable v = variables.get(i);
            String n = camel(v.name, true);
            s.append("    public void set").append(n).append("(@Nullable ").append(v.type).append(' ').append(v.name).append(") {\n")
                    .append("        this.m").append(n).append(" = ").append(v.name).append(";\n")
                    .append("        synchronized(this) {\n            mDirtyFlags |= 0x").append(Long.toHexString(1L << i)).append("L;\n        }\n")
                    .append("        notifyPropertyChanged(").append(APP).append(".BR.").append(v.name).append(");\n")
                    .append("        super.requestRebind();\n    }\n\n");
        }
        // onFieldChange always returns false, and the superclass is given a local field count of
        // 0. As a result, a variable holding an Observable object does not rebind when one of its
        // properties changes; the view updates only when the setter runs again. The real compiler
        // registers listeners on observable variables and rebinds when their tracked properties
        // change.
        s.append("    @Override\n    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {\n        return false;\n    }\n\n")
                .append("    @Override\n    protected void executeBindings() {\n        long dirtyFlags = 0;\n        synchronized(this) {\n")
                .append("            dirtyFlags = mDirtyFlags;\n            mDirtyFlags = 0;\n        }\n");
        for (int i = 0; i < variables.size(); i++) {
            Variable v = variables.get(i);
            String n = camel(v.name, true);
            StringBuilder body = new StringBuilder();
            for (Bound b : bound) {
                String ref = b.field != null ? "this." + b.field : "this.mboundView" + b.index;
                for (String[] e : b.expressions) {
                    if (e[0].equals("onClick") && e[1].startsWith(v.name + "::")) {
                        body.append("            ").append(ref).append(".setOnClickListener(").append(v.name)
                                .append(" == null ? null : view -> ").append(v.name).append('.')
                                .append(e[1].substring(v.name.length() + 2)).append("(view));\n");
                    } else if (e[0].equals("text") && e[1].startsWith(v.name + ".")) {
                        // A text expression var.property always becomes var.getProperty(); for
                        // example, user.name becomes user.getName(). The real compiler also
                        // accepts an is-prefixed getter, a method named exactly like the property,
                        // or a public field, so a class that offers only one of those fails to
                        // compile against this generated code.
                        body.append("            ").append(ref).append(".setText(").append(v.name).append(" == null ? null : ")
                                .append(v.name).append(".get").append(camel(e[1].substring(v.name.length() + 1), true)).append("());\n");
                    }
                }
            }
            // Each variable's block runs when its own dirty bit or the extra invalidate-all bit is
            // set. With two variables, the first block tests 0x5 (its bit 0x1 plus 0x4) and the
            // second tests 0x6. A setter sets only its own bit, while invalidateAll sets only the
            // top bit, which makes every block run.
            s.append("        final ").append(v.type).append(' ').append(v.name).append(" = m").append(n).append(";\n")
                    .append("        if ((dirtyFlags & 0x").append(Long.toHexString((1L << i) | (1L << variables.size()))).append("L) != 0) {\n")
                    .append(body).append("        }\n");
        }
        for (Bound b : bound) {
            if (b.include != null) {
                s.append("        executeBindingsOn(").append(b.field).append(");\n");
            }
        }
        s.append("    }\n    // dirty flag\n    private  long mDirtyFlags = 0x").append(Long.toHexString(all)).append("L;\n}\n");
        return s.toString();
    }

    static void writeBr(Path outJava, TreeSet<String> variables) throws IOException {
        StringBuilder s = new StringBuilder("package " + APP + ";\n\npublic class BR {\n  public static final int _all = 0;\n");
        int id = 1;
        // Only names declared as layout <variable> entries get ids here, numbered from 1 in sorted
        // order after _all, so the same name used in several layouts shares one id. The real
        // compiler also assigns BR ids to properties marked @Bindable in the app's classes, so
        // references to such BR fields do not compile against this class.
        for (String v : variables) {
            s.append("  public static final int ").append(v).append(" = ").append(id++).append(";\n");
        }
        Path dir = outJava.resolve(APP.replace('.', '/'));
        Files.createDirectories(dir);
        Files.writeString(dir.resolve("BR.java"), s.append("}\n"));
    }

    static void writeGlue(Path outJava) throws IOException {
        Path dir = outJava.resolve("android/databinding");
        Files.createDirectories(dir);
        Files.writeString(dir.resolve("DataBindingComponent.java"),
                "package android.databinding;\n\npublic interface DataBindingComponent {\n}\n");
        Files.writeString(dir.resolve("DataBinderMapper.java"), String.join("\n",
                "package android.databinding;",
                "",
                "import android.view.View;",
                "",
                "import java.util.ArrayList;",
                "import java.util.Collections;",
                "import java.util.List;",
                "",
                "/** The mapper DataBindingUtil creates: the app's mapper merged with what it depends on. */",
                "public class DataBinderMapper {",
                "  public static final int TARGET_MIN_SDK = 16;",
                "  private List<DataBinderMapper> mMappers;",
                "",
                "  private List<DataBinderMapper> mappers() {",
                "    if (mMappers == null) {",
                "      mMappers = new ArrayList<DataBinderMapper>();",
                "      add(new " + APP + ".DataBinderMapperImpl());",
                "    }",
                "    return mMappers;",
                "  }",
                "",
                "  private void add(DataBinderMapper mapper) {",
                "    for (DataBinderMapper known : mMappers) {",
                "      if (known.getClass() == mapper.getClass()) {",
                "        return;",
                "      }",
                "    }",
                "    mMappers.add(mapper);",
                "    for (DataBinderMapper dependency : mapper.collectDependencies()) {",
                "      add(dependency);",
                "    }",
                "  }",
                "",
                "  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {",
                "    for (DataBinderMapper mapper : mappers()) {",
                "      ViewDataBinding binding = mapper.getDataBinder(component, view, layoutId);",
                "      if (binding != null) {",
                "        return binding;",
                "      }",
                "    }",
                "    return null;",
                "  }",
                "",
                "  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {",
                "    for (DataBinderMapper mapper : mappers()) {",
                "      ViewDataBinding binding = mapper.getDataBinder(component, views, layoutId);",
                "      if (binding != null) {",
                "        return binding;",
                "      }",
                "    }",
                "    return null;",
                "  }",
                "",
                "  public int getLayoutId(String tag) {",
                "    for (DataBinderMapper mapper : mappers()) {",
                "      int layoutId = mapper.getLayoutId(tag);",
                "      if (layoutId != 0) {",
                "        return layoutId;",
                "      }",
                "    }",
                "    return 0;",
                "  }",
                "",
                "  public String convertBrIdToString(int id) {",
                "    for (DataBinderMapper mapper : mappers()) {",
                "      String name = mapper.convertBrIdToString(id);",
                "      if (name != null) {",
                "        return name;",
                "      }",
                "    }",
                "    return null;",
                "  }",
                "",
                "  public List<DataBinderMapper> collectDependencies() {",
                "    return Collections.emptyList();",
                "  }",
                "}",
                ""));
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> files = Files.walk(from)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                Path target = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
