#!/usr/bin/env python3
"""Recomputes build/excluded-sources.txt: compiles, leaves out the files that fail (and the files
that import their classes), and repeats until the build compiles.

usage: python3 build/exclusions.py [--reset]
  --reset  starts from an empty list (every file in), else from the current list. A file taken
           off the list by hand stays in when it compiles.
"""
import os, re, subprocess, sys, collections
BASE = os.path.abspath(os.path.join(os.path.dirname(__file__), ".."))
SRC = os.path.join(BASE, "src/main/java")
EXCL = os.path.join(BASE, "build/excluded-sources.txt")
HEADER = """# Source files (relative to src/main/java) left out of the build: they do not compile yet.
# build/android_prepare.py copies the rest into target/app-sources, which kotlinc and javac read.
"""

# left out on purpose, whatever compiles: path -> reason (README names them)
KEPT_OUT = {
    "retrofit2/v/b/": "an obfuscated copy of retrofit's converter-scalars, which the build takes from its registry",
}


def read_excl():
    s = set()
    if os.path.isfile(EXCL):
        for l in open(EXCL):
            l = l.split("#", 1)[0].strip()
            if l: s.add(l)
    return s

def write_excl(s):
    with open(EXCL, "w") as f:
        f.write(HEADER)
        for path, why in sorted(KEPT_OUT.items()):
            f.write("%s  # %s\n" % (path, why))
        f.write("# not compiling yet:\n")
        for l in sorted(s - set(KEPT_OUT)):
            if not l.startswith(tuple(KEPT_OUT)):
                f.write(l + "\n")

PKG = re.compile(r'^\s*package\s+([\w.]+)', re.M)
DECL_KT = re.compile(r'^(?:(?:public|internal|private|abstract|open|sealed|data|enum|inline|value|annotation|final|fun|suspend|inner|const|lateinit|@\w+(?:\([^)]*\))?)\s+)*(class|interface|object|typealias|fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?`?(\w+)', re.M)
DECL_J = re.compile(r'^(?:public\s+|final\s+|abstract\s+)*(?:class|interface|enum|@interface)\s+([\w$]+)', re.M)
IMP = re.compile(r'^\s*import\s+(?:static\s+)?([\w.]+)', re.M)

def index():
    decl = {}   # fqn -> file
    imports = {}  # file -> list of fqns
    for d, _, fs in os.walk(SRC):
        for f in fs:
            p = os.path.join(d, f); rel = os.path.relpath(p, SRC)
            t = open(p, encoding="utf-8", errors="replace").read()
            m = PKG.search(t); pkg = m.group(1) if m else ""
            names = [n for _, n in DECL_KT.findall(t)] if f.endswith(".kt") else DECL_J.findall(t)
            if f.endswith(".kt"): names.append(f[:-3] + "Kt")
            for n in names: decl.setdefault(pkg + "." + n, set()).add(rel)
            imports[rel] = IMP.findall(t)
    return decl, imports

HUBS = set()
if os.path.isfile(os.path.join(BASE, "build/hub-sources.txt")):
    HUBS = {l.split("#", 1)[0].strip() for l in open(os.path.join(BASE, "build/hub-sources.txt"))} - {""}

def propagate(excl, decl, imports):
    """Leaves out the files that import left-out classes; not the hubs (build/hub-sources.txt),
    whose compiled copy loses only the members that name them (build/hub_members.py)."""
    bad_fqn = set()
    changed = True
    while changed:
        changed = False
        folders = tuple(e for e in excl if e.endswith("/"))
        bad_fqn = {q for q, fs in decl.items() if fs and all(f in excl or f.startswith(folders) for f in fs)}
        for rel, imps in imports.items():
            if rel in excl or rel in HUBS: continue
            for i in imps:
                parts = i.split(".")
                if any(".".join(parts[:k]) in bad_fqn for k in range(2, len(parts) + 1)):
                    excl.add(rel); changed = True; break
    return excl

ERR = re.compile(r'/app-sources/([^\s:]+?\.(?:kt|java))')
SUPER = re.compile(r'class ([\w.$]+), unresolved supertypes')
DECL = {}
LOGS = []
def compile_once():
    r = subprocess.run(["mvn", "-B", "-o", "compile"], cwd=BASE, capture_output=True, text=True)
    out = r.stdout + r.stderr
    open(os.path.join(BASE, "target", "exclusions-build.log"), "w").write(out)
    open(os.path.join(BASE, "target", "exclusions-build-%d.log" % len(LOGS)), "w").write(out); LOGS.append(1)
    if r.returncode == 0: return None, out
    errs = set()
    for line in out.splitlines():
        if "[ERROR]" in line or line.startswith("e: "):
            m = ERR.search(line)
            if m: errs.add(m.group(1))
        m = SUPER.search(line)
        if m:
            parts = m.group(1).replace("$", ".").split(".")
            for k in range(len(parts), 1, -1):
                fs = DECL.get(".".join(parts[:k]))
                if fs: errs |= fs; break
    return errs, out

def main():
    excl = set(KEPT_OUT) if "--reset" in sys.argv else read_excl() | set(KEPT_OUT)
    decl, imports = index()
    DECL.update(decl)
    excl = {e for e in excl if os.path.exists(os.path.join(SRC, e)) or e.endswith("/")} - HUBS
    for it in range(200):
        excl = propagate(excl, decl, imports)
        write_excl(excl)
        errs, out = compile_once()
        if errs is None:
            print("fixpoint: %d excluded" % len(excl)); return
        errs = {e for e in errs if os.path.exists(os.path.join(SRC, e))}
        if errs & HUBS:
            print(out[-4000:]); print("a hub fails to compile with what it keeps (target/android/hub-members-left-out.txt): "
                                      "mend it by hand; hubs are never left out: %s" % sorted(errs & HUBS)); return
        if not errs:
            print(out[-4000:]); print("build failed without attributable file errors"); return
        print("iteration %d: %d failing files, %d excluded: %s" % (it, len(errs), len(excl) + len(errs), " ".join(sorted(errs))), flush=True)
        excl |= errs

main()
