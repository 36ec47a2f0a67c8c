#!/usr/bin/env python3
"""Android glue for a plain Maven build, run by exec-maven-plugin in the generate-sources phase.

1. Unzips every AAR listed (in Maven class path order) in target/android/aars-main.txt and
   target/android/aars-test.txt (written by dependency:build-classpath in the initialize phase).
2. Copies each AAR's classes.jar (+ libs/*.jar) into target/classes (main AARs) or
   target/test-classes (test-only AARs). Maven puts those output directories on every class path
   it builds (kotlinc, javac, surefire), so no class path hacking is needed.
3. Copies src/main/res and each main AAR's res/ to target/android/res/<name>/, rewriting the
   aapt2-only constructs that Debian's aapt (aapt 1) rejects: <id> tags, <macro>s, fraction
   <dimen>s, formats on android: attrs, duplicate attrs in a <declare-styleable>, inline
   <aapt:attr> resources, forward @id references, and res/navigation (moved to res/xml as
   navigation__<name>; R.navigation.<name> is added back to the app's R class).
4. Runs aapt once over src/main/res + those res dirs: R.java for the app package and, through
   --extra-packages, for every AAR package, plus the compiled resources apk (resources.ap_).
5. Writes com/android/tools/test_config.properties (test class path) for Robolectric's default
   binary resources mode.
6. Copies src/main/java and stubs/libs/java (stand-ins of libraries no registry serves) into
   target/app-sources, which both compilers read, leaving out what build/excluded-sources.txt lists;
   the hubs that build/hub-sources.txt lists lose only their members that name left-out classes.

usage: android_prepare.py <basedir> <buildDir> <rPackage> <linkJar>
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile
import xml.etree.ElementTree as ET

import hub_members

ANDROID_NS = "http://schemas.android.com/apk/res/android"
AAPT_NS = "http://schemas.android.com/aapt"
for prefix, uri in (("android", ANDROID_NS), ("aapt", AAPT_NS),
                    ("app", "http://schemas.android.com/apk/res-auto"),
                    ("tools", "http://schemas.android.com/tools")):
    ET.register_namespace(prefix, uri)


def aar_list(path):
    if not os.path.isfile(path):
        return []
    with open(path, encoding="utf-8") as f:
        text = f.read().strip()
    return [p for p in text.split(os.pathsep) if p.endswith(".aar")]


def explode(aar, aars_dir):
    """Unzips an AAR once into aars_dir/<file name without .aar>."""
    d = os.path.join(aars_dir, os.path.basename(aar)[:-4])
    stamp = os.path.join(d, ".done")
    if not os.path.isfile(stamp) or os.path.getmtime(aar) > os.path.getmtime(stamp):
        shutil.rmtree(d, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(d)
        open(stamp, "w").close()
    return d


SKIP_META = re.compile(r"^META-INF/(MANIFEST\.MF|[^/]+\.(SF|RSA|DSA))$")


def classes_into(aar_dir, dest):
    """Copies classes.jar + libs/*.jar into dest, keeping META-INF/*.kotlin_module files
    (kotlinc needs them for the top-level / extension functions of -ktx libraries)."""
    jars = [os.path.join(aar_dir, "classes.jar")]
    libs = os.path.join(aar_dir, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    for jar in jars:
        if not os.path.isfile(jar):
            continue
        with zipfile.ZipFile(jar) as z:
            for name in z.namelist():
                if name.endswith("/") or SKIP_META.match(name):
                    continue
                z.extract(name, dest)


def manifest_package(aar_dir):
    m = os.path.join(aar_dir, "AndroidManifest.xml")
    if not os.path.isfile(m):
        return None
    with open(m, encoding="utf-8") as f:
        found = re.search(r'\bpackage\s*=\s*"([^"]+)"', f.read())
    return found.group(1) if found else None


# ---- aapt2-only constructs -> aapt 1 ----------------------------------------------------------

MACRO_RE = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
ID_TAG_RE = re.compile(r'<id(\s+name="[^"]+")\s*(/>|>\s*</id>)')
STYLEABLE_RE = re.compile(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', re.S)
ATTR_RE = re.compile(r'\s*<attr\b[^>]*?\bname="([^"]+)"[^>]*?(/>|>.*?</attr>)', re.S)
MACRO_REF_RE = re.compile(r'@macro/([A-Za-z0-9_.]+)')
ANDROID_ATTR_FORMAT_RE = re.compile(r'(<attr\b[^>]*?)\s+format="[^"]*"([^>]*?\bname="android:[^"]+"[^>]*>)'
                                    r'|(<attr\b[^>]*?\bname="android:[^"]+"[^>]*?)\s+format="[^"]*"')


def dedupe_styleable(m):
    seen = set()

    def keep_first(a):
        if a.group(1) in seen:
            return ""
        seen.add(a.group(1))
        return a.group(0)

    return m.group(1) + ATTR_RE.sub(keep_first, m.group(2)) + m.group(3)


def fix_values(text, macros):
    def take_macro(m):
        macros[m.group(1)] = m.group(2).strip()
        return ""

    text = MACRO_RE.sub(take_macro, text)
    text = ID_TAG_RE.sub(r'<item type="id"\1/>', text)
    # <dimen name="x">30%</dimen>: aapt 1 allows fractions only with an explicit format
    text = FRACTION_DIMEN_RE.sub(r'<item\1 type="dimen" format="fraction">\2</item>', text)
    text = STYLEABLE_RE.sub(dedupe_styleable, text)
    # <attr format="dimension" name="android:translationX"/>: aapt 1 takes it as a redefinition
    text = ANDROID_ATTR_FORMAT_RE.sub(lambda m: (m.group(1) + m.group(2)) if m.group(1) else m.group(3), text)
    return text


def qualified(attr_name, nsmap_default=ANDROID_NS):
    if ":" in attr_name:
        prefix, local = attr_name.split(":", 1)
        uri = {"android": ANDROID_NS, "app": "http://schemas.android.com/apk/res-auto"}.get(prefix)
        return "{%s}%s" % (uri, local) if uri else local
    return attr_name


def extract_inline(path, res_type, out_dir):
    """aapt2's inline resources (<aapt:attr name="android:x"><child/></aapt:attr>): move each
    child to its own file next to the parent and point the attribute at it."""
    tree = ET.parse(path)
    base = os.path.splitext(os.path.basename(path))[0]
    counter = [0]

    def walk(elem):
        for child in list(elem):
            if child.tag == "{%s}attr" % AAPT_NS:
                inner = [c for c in child]
                if len(inner) != 1:
                    raise SystemExit("android_prepare: unexpected aapt:attr in " + path)
                name = "%s__inl%d" % (base, counter[0])
                counter[0] += 1
                walk(inner[0])
                ET.ElementTree(inner[0]).write(os.path.join(out_dir, name + ".xml"),
                                               encoding="utf-8", xml_declaration=True)
                elem.remove(child)
                elem.set(qualified(child.get("name")), "@%s/%s" % (res_type, name))
            else:
                walk(child)

    walk(tree.getroot())
    tree.write(path, encoding="utf-8", xml_declaration=True)


NAV_PREFIX = "navigation__"
NAV_REF_RE = re.compile(r'@navigation/')


def relocate_navigation(res_dir, nav_names):
    """aapt 1 knows no res/navigation: move the graphs to res/xml (same binary XML at run time)."""
    for d in sorted(os.listdir(res_dir)):
        if d != "navigation" and not d.startswith("navigation-"):
            continue
        target = os.path.join(res_dir, "xml" + d[len("navigation"):])
        os.makedirs(target, exist_ok=True)
        for f in sorted(os.listdir(os.path.join(res_dir, d))):
            nav_names.add(os.path.splitext(f)[0])
            shutil.move(os.path.join(res_dir, d, f), os.path.join(target, NAV_PREFIX + f))
        os.rmdir(os.path.join(res_dir, d))


def copy_res(src_res, dst_res, macros, nav_names):
    shutil.rmtree(dst_res, ignore_errors=True)
    shutil.copytree(src_res, dst_res)
    relocate_navigation(dst_res, nav_names)
    for d in sorted(os.listdir(dst_res)):
        full = os.path.join(dst_res, d)
        for f in sorted(os.listdir(full)):
            if not f.endswith(".xml"):
                continue
            p = os.path.join(full, f)
            if d == "values" or d.startswith("values-"):
                with open(p, encoding="utf-8") as fh:
                    text = fh.read()
                fixed = fix_values(text, macros)
                if fixed != text:
                    with open(p, "w", encoding="utf-8") as fh:
                        fh.write(fixed)


def finish_res(dst_res, macros):
    """Second pass, after every AAR's macros are known: @macro/x -> its value; inline XML."""
    for d in sorted(os.listdir(dst_res)):
        full = os.path.join(dst_res, d)
        res_type = d.split("-")[0]
        for f in sorted(os.listdir(full)):
            if not f.endswith(".xml"):
                continue
            p = os.path.join(full, f)
            with open(p, encoding="utf-8") as fh:
                text = fh.read()
            changed = False
            if "@macro/" in text:
                text = MACRO_REF_RE.sub(lambda m: macros[m.group(1)], text)
                changed = True
            if "@navigation/" in text:
                text = NAV_REF_RE.sub("@xml/" + NAV_PREFIX, text)
                changed = True
            if changed:
                with open(p, "w", encoding="utf-8") as fh:
                    fh.write(text)
            if res_type != "values" and "aapt:attr" in text:
                extract_inline(p, res_type, full)


FRACTION_DIMEN_RE = re.compile(r'<dimen(\s+name="[^"]+")\s*>\s*(-?[0-9.]+%p?)\s*</dimen>')
PLUS_ID_RE = re.compile(r'@\+id/([A-Za-z0-9_.]+)')


def write_ids(res_dirs, dst_res):
    """aapt 1 rejects a layout's @id/x when @+id/x comes later in a file (aapt2 accepts it):
    declare every @+id of the given res dirs in one values file."""
    ids = set()
    for res in res_dirs:
        for d in os.listdir(res):
            if d == "values" or d.startswith("values-"):
                continue
            for root, _, files in os.walk(os.path.join(res, d)):
                for f in files:
                    if f.endswith(".xml"):
                        with open(os.path.join(root, f), encoding="utf-8", errors="replace") as fh:
                            ids.update(PLUS_ID_RE.findall(fh.read()))
    os.makedirs(os.path.join(dst_res, "values"), exist_ok=True)
    with open(os.path.join(dst_res, "values", "ids.xml"), "w", encoding="utf-8") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for i in sorted(ids):
            f.write('    <item type="id" name="%s"/>\n' % i)
        f.write("</resources>\n")


def read_symbols(path):
    """R.txt lines: 'int attr foo 0x7f040001' or 'int[] styleable Bar { 0x7f04..., ... }'."""
    table = {}
    if not os.path.isfile(path):
        return table
    with open(path, encoding="utf-8") as f:
        for line in f:
            parts = line.strip().split(" ", 3)
            if len(parts) == 4:
                table[(parts[1], parts[2])] = (parts[0], parts[3])
    return table


def write_library_r(gen, package, names, app_symbols):
    """R class of a library package holding the symbols of its R.txt with the app's final values
    (what the Android Gradle plugin generates for libraries, instead of a full copy of R)."""
    by_type = {}
    for (rtype, name) in names:
        if (rtype, name) in app_symbols:
            by_type.setdefault(rtype, []).append((name,) + app_symbols[(rtype, name)])
    d = os.path.join(gen, *package.split("."))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "R.java"), "w", encoding="utf-8") as f:
        f.write("/* generated by build/android_prepare.py from the AAR's R.txt */\n")
        f.write("package %s;\n\npublic final class R {\n    private R() {\n    }\n" % package)
        for rtype in sorted(by_type):
            f.write("\n    public static final class %s {\n        private %s() {\n        }\n" % (rtype, rtype))
            for name, jtype, value in sorted(by_type[rtype]):
                f.write("        public static final %s %s = %s;\n" % (jtype, name, value))
            f.write("    }\n")
        f.write("}\n")


def add_navigation_class(gen, pkg, nav_names, app_symbols):
    """Puts R.navigation.<name> (= R.xml.navigation__<name>) back into the app's R class."""
    if not nav_names:
        return
    r_java = os.path.join(gen, *pkg.split("."), "R.java")
    with open(r_java, encoding="utf-8") as f:
        text = f.read()
    lines = []
    for name in sorted(nav_names):
        jtype, value = app_symbols[("xml", NAV_PREFIX + name)]
        app_symbols[("navigation", name)] = (jtype, value)
        lines.append("        public static final int %s=%s;" % (name, value))
    block = ("    public static final class navigation {\n" + "\n".join(lines) + "\n    }\n")
    end = text.rstrip().rfind("}")
    with open(r_java, "w", encoding="utf-8") as f:
        f.write(text[:end] + block + "}\n")


def prepare_manifest(src, dst, pkg):
    """aapt 1 and Robolectric need package= (a Gradle build may keep it in build.gradle's
    namespace instead) and no ${applicationId} placeholders."""
    with open(src, encoding="utf-8") as f:
        text = f.read()
    if not re.search(r"<manifest\b[^>]*\bpackage\s*=", text, re.S):
        text = re.sub(r"<manifest\b", '<manifest package="%s"' % pkg, text, count=1)
    text = text.replace("${applicationId}", pkg)
    with open(dst, "w", encoding="utf-8") as f:
        f.write(text)


def excluded_sources(base):
    """build/excluded-sources.txt: one path a line, relative to src/main/java; a path ending in /
    leaves out the whole folder; '#' starts a comment."""
    entries = set()
    path = os.path.join(base, "build", "excluded-sources.txt")
    if os.path.isfile(path):
        with open(path, encoding="utf-8") as f:
            for line in f:
                line = line.split("#", 1)[0].strip()
                if line:
                    entries.add(line)
    return entries


def copy_sources(base, out):
    """Mirrors the compiled sources into out/app-sources, touching only files that changed."""
    dest = os.path.join(out, "app-sources")
    excluded = excluded_sources(base)
    folders = tuple(e for e in excluded if e.endswith("/"))
    wanted = {}
    for root in (os.path.join(base, "src", "main", "java"), os.path.join(base, "stubs", "libs", "java")):
        for d, _, files in os.walk(root):
            for f in files:
                full = os.path.join(d, f)
                rel = os.path.relpath(full, root).replace(os.sep, "/")
                if rel in excluded or rel.startswith(folders):
                    continue
                wanted[rel] = full
    for d, _, files in os.walk(dest):
        for f in files:
            full = os.path.join(d, f)
            if os.path.relpath(full, dest).replace(os.sep, "/") not in wanted:
                os.remove(full)
    hubs = set(hub_members.hub_list(base))
    for rel, src in wanted.items():
        if rel in hubs:
            continue
        dst = os.path.join(dest, rel)
        s = os.stat(src)
        if os.path.isfile(dst):
            t = os.stat(dst)
            if t.st_size == s.st_size and t.st_mtime == s.st_mtime:
                continue
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        shutil.copy2(src, dst)
    delombok(out, dest, [rel for rel in wanted if rel.endswith(".java") and "import lombok." in
                         open(wanted[rel], encoding="utf-8", errors="replace").read()])
    prune_hubs(base, out, dest, wanted, excluded)
    return len(wanted)


def prune_hubs(base, out, dest, wanted, excluded):
    """The hubs (build/hub-sources.txt) are compiled without the members that name left-out
    classes (build/hub_members.py); target/android/hub-members-left-out.txt lists them."""
    hubs = [h for h in hub_members.hub_list(base) if h in wanted]
    if not hubs:
        return
    decl = hub_members.declarations([os.path.join(base, "src", "main", "java"), os.path.join(base, "stubs", "libs", "java")])
    report, gone = [], set()
    for rel in hubs:
        hub_members.prune(wanted[rel], rel, decl, excluded, gone)
    for rel in hubs:
        text, log = hub_members.prune(wanted[rel], rel, decl, excluded, gone)
        report += [rel] + log
        dst = os.path.join(dest, rel)
        if not os.path.isfile(dst) or open(dst, encoding="utf-8").read() != text:
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            with open(dst, "w", encoding="utf-8") as f:
                f.write(text)
    os.makedirs(os.path.join(out, "android"), exist_ok=True)
    with open(os.path.join(out, "android", "hub-members-left-out.txt"), "w", encoding="utf-8") as f:
        f.write("\n".join(report) + "\n")
    print("android_prepare: %d hub files, %d of their imports/members/statements left out"
          " (target/android/hub-members-left-out.txt)" % (len(hubs), len(report) - len(hubs)))


def delombok(out, dest, files):
    """Writes Lombok's @Getter/@Setter out as plain methods (lombok's delombok), so that both
    kotlinc and javac see them without an annotation processor or a compiler plugin."""
    if not files:
        return
    work = os.path.join(out, "android", "delombok")
    shutil.rmtree(work, ignore_errors=True)
    for rel in files:
        os.makedirs(os.path.dirname(os.path.join(work, "in", rel)), exist_ok=True)
        shutil.copy2(os.path.join(dest, rel), os.path.join(work, "in", rel))
    jar = os.path.join(out, "android", "lombok.jar")
    subprocess.run(["java", "-jar", jar, "delombok", "-q", os.path.join(work, "in"), "-d", os.path.join(work, "out")],
                   stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    for rel in files:
        generated = os.path.join(work, "out", rel)
        if not os.path.isfile(generated):
            raise SystemExit("android_prepare: delombok wrote no " + rel)
        shutil.copyfile(generated, os.path.join(dest, rel))


def main(base, out, pkg, link):
    print("android_prepare: %d source files compiled" % copy_sources(base, out))
    android = os.path.join(out, "android")
    aars_dir = os.path.join(android, "aars")
    res_root = os.path.join(android, "res")
    gen = os.path.join(out, "generated-sources", "aapt")
    apk = os.path.join(android, "resources.ap_")
    classes = os.path.join(out, "classes")
    test_classes = os.path.join(out, "test-classes")
    src_manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
    manifest = os.path.join(android, "AndroidManifest.xml")
    src_app_res = os.path.join(base, "src", "main", "res")
    assets = os.path.join(base, "src", "main", "assets")

    if shutil.which("aapt") is None:
        raise SystemExit("android_prepare: aapt not found (apt-get install aapt)")
    if not os.path.isfile(link):
        raise SystemExit("android_prepare: missing link jar " + link)
    # No compiled class of an earlier run may stay: a file left out since then would still resolve.
    for d in (classes, os.path.join(out, "kotlin-classes")):
        shutil.rmtree(d, ignore_errors=True)
    for d in (aars_dir, res_root, classes, test_classes):
        os.makedirs(d, exist_ok=True)
    prepare_manifest(src_manifest, manifest, pkg)

    # full: aapt --extra-packages writes every AAR package a copy of the whole R (slow javac);
    # lean: each AAR package gets the symbols of its own R.txt, like the Android Gradle plugin
    r_mode = os.environ.get("ANDROID_R_MODE", "full")
    res_dirs, packages, macros, nav_names = [], [], {}, set()
    lib_symbols = {}  # package -> set of (type, name) from its AARs' R.txt
    app_res = os.path.join(res_root, "_app")
    if os.path.isdir(src_app_res):
        copy_res(src_app_res, app_res, macros, nav_names)
    else:
        os.makedirs(app_res, exist_ok=True)
    main_aars = aar_list(os.path.join(android, "aars-main.txt"))
    for aar in main_aars:
        d = explode(aar, aars_dir)
        classes_into(d, classes)
        src_res = os.path.join(d, "res")
        if os.path.isdir(src_res) and os.listdir(src_res):
            dst = os.path.join(res_root, os.path.basename(d))
            copy_res(src_res, dst, macros, nav_names)
            res_dirs.append(dst)
        p = manifest_package(d)
        if p and p != pkg:
            r_txt = os.path.join(d, "R.txt")
            if r_mode == "lean" and os.path.isfile(r_txt):
                lib_symbols.setdefault(p, set()).update(read_symbols(r_txt).keys())
            elif p not in packages:
                packages.append(p)
    for dst in [app_res] + res_dirs:
        finish_res(dst, macros)

    test_aars = aar_list(os.path.join(android, "aars-test.txt"))
    for aar in test_aars:
        classes_into(explode(aar, aars_dir), test_classes)

    ids_res = os.path.join(android, "ids-res")
    write_ids([app_res] + res_dirs, ids_res)
    res_dirs.append(ids_res)

    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-S", app_res]
    for d in res_dirs:
        cmd += ["-S", d]
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", link, "-J", gen, "-F", apk, "--output-text-symbols", android]
    if packages:
        cmd += ["--extra-packages", ":".join(packages)]
    if subprocess.run(cmd).returncode != 0:
        raise SystemExit("android_prepare: aapt failed: " + " ".join(cmd))
    app_symbols = read_symbols(os.path.join(android, "R.txt"))
    add_navigation_class(gen, pkg, nav_names, app_symbols)
    if lib_symbols:
        for p, names in sorted(lib_symbols.items()):
            if p in packages or not names:
                continue
            write_library_r(gen, p, names, app_symbols)

    cfg_dir = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(cfg_dir, exist_ok=True)
    with open(os.path.join(cfg_dir, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write("android_merged_manifest=%s\n" % manifest)
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_custom_package=%s\n" % pkg)

    print("android_prepare: %d main AARs (%d with res), %d test AARs, R mode %s: %d full + %d lean"
          " library R classes -> %s" % (len(main_aars), len(res_dirs) - 1, len(test_aars), r_mode,
                                        len(packages), len([n for n in lib_symbols.values() if n]), apk))


if __name__ == "__main__":
    if len(sys.argv) != 5:
        raise SystemExit(__doc__)
    main(*sys.argv[1:])
