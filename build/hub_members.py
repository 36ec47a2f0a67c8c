"""The hubs of the component graph (build/hub-sources.txt): files that name nearly every class of
the app (AppComponent's inject methods, AppComponentImpl's providers, AppComponentHolder's feature
components), while nearly every screen names them back. Left out whole, they would keep almost
the whole app out; so the compiled copy of a hub keeps the members that name no left-out class
and leaves out the rest: the imports of left-out classes, the members that name them, then the
members that name what was left out (fields, methods, properties), until nothing more goes. In a
private void method (AppComponentImpl.initialize) single statements go, and with them the fields
they assign. A member comes back by itself once the classes it names are in the build.
"""
import os
import re

WORD = re.compile(r"[A-Za-z_$][\w$]*")
IMPORT = re.compile(r"^\s*import\s+(?:static\s+)?([\w.]+)(?:\s+as\s+(\w+))?\s*;?\s*$", re.M)
PACKAGE = re.compile(r"^\s*package\s+([\w.]+)", re.M)
DECL_KT = re.compile(r"^(?:(?:public|internal|private|protected|abstract|open|sealed|data|enum|inner|annotation|final)\s+)*(?:class|interface|object|typealias)\s+([\w$]+)", re.M)
DECL_J = re.compile(r"^(?:(?:public|protected|private|static|final|abstract)\s+)*(?:class|interface|enum|@interface)\s+([\w$]+)", re.M)
KT_START = re.compile(r"^\s*(?:(?:private|public|internal|protected|override|open|lateinit|const|inline|suspend|abstract|final)\s+)*(fun|val|var|init|class|object|companion)\b\s*(?:<[^>]*>\s*)?(?:[\w.]+\.)?(\w+)?")


def hub_list(base):
    path = os.path.join(base, "build", "hub-sources.txt")
    hubs = []
    if os.path.isfile(path):
        for line in open(path, encoding="utf-8"):
            line = line.split("#", 1)[0].strip()
            if line:
                hubs.append(line)
    return hubs


def declarations(roots):
    """fqn -> set of relative paths that declare it (top-level and nested type names)."""
    decl = {}
    for root in roots:
        for d, _, files in os.walk(root):
            for f in files:
                if not f.endswith((".java", ".kt")):
                    continue
                full = os.path.join(d, f)
                rel = os.path.relpath(full, root).replace(os.sep, "/")
                text = open(full, encoding="utf-8", errors="replace").read()
                m = PACKAGE.search(text)
                pkg = m.group(1) + "." if m else ""
                names = (DECL_KT if f.endswith(".kt") else DECL_J).findall(text)
                names.append(f.rsplit(".", 1)[0])
                for n in names:
                    decl.setdefault(pkg + n, set()).add(rel)
    return decl


def code_only(text):
    """The text with comments, strings and char literals blanked (same length, same offsets)."""
    out = list(text)
    i, n = 0, len(text)
    while i < n:
        c = text[i]
        if text.startswith("//", i):
            j = text.find("\n", i)
            j = n if j < 0 else j
        elif text.startswith("/*", i):
            j = text.find("*/", i + 2)
            j = n if j < 0 else j + 2
        elif text.startswith('"""', i):
            j = text.find('"""', i + 3)
            j = n if j < 0 else j + 3
        elif c in "\"'":
            j = i + 1
            while j < n and text[j] != c and text[j] != "\n":
                j += 2 if text[j] == "\\" else 1
            j += 1
        else:
            i += 1
            continue
        for k in range(i, min(j, n)):
            if out[k] != "\n":
                out[k] = " "
        i = j
    return "".join(out)


FQN = re.compile(r"\b(?:[a-z]\w*\.){2,}[A-Z]\w*")


def names_in(code):
    """The identifiers in code; a qualified name left out counts as its whole dotted name."""
    return set(WORD.findall(code)) | set(FQN.findall(code))


def java_members(text, code, start, end):
    """Splits text[start:end] (inside a type body at depth 0 relative) into members: each runs
    to a ';' at its own depth or to the '}' that closes its body."""
    members, depth, m_start = [], 0, start
    for i in range(start, end):
        c = code[i]
        if c in "{(":
            depth += 1
        elif c in "})":
            depth -= 1
            if depth == 0 and c == "}":
                members.append((m_start, i + 1))
                m_start = i + 1
        elif c == ";" and depth == 0:
            members.append((m_start, i + 1))
            m_start = i + 1
    return members, m_start


def java_name(code_member):
    head = code_member.split("{", 1)[0]
    m = re.search(r"\b(?:class|interface|enum)\s+(\w+)", head)
    if m:
        return m.group(1)
    if "(" in head:
        m = re.search(r"(\w+)\s*\($", head.split("(", 1)[0] + "(")
        return m.group(1) if m else None
    m = re.search(r"(\w+)\s*(?:=|;)", head)
    return m.group(1) if m else None


def java_signature(code_member):
    """name(ParamType,...) of a method member, None for other members."""
    head = code_member.split("{", 1)[0].split(";", 1)[0]
    m = re.search(r"(\w+)\s*\(([^)]*)\)", head)
    if not m or "=" in head[:m.start()]:
        return None
    params = [p.split()[:-1] for p in m.group(2).split(",") if p.strip()]
    return "%s(%s)" % (m.group(1), ",".join(" ".join(w for w in p if not w.startswith("@") and w != "final") for p in params))


def assigned(code_statement):
    return set(re.findall(r"(?:this\.)?(\w+)\s*=(?!=)", code_statement))


def prune_java(text, absent, log, gone_sigs):
    code = code_only(text)
    m = re.search(r"\b(class|interface)\s+\w+[^{]*\{", code)
    body_start = m.end()
    body_end = code.rstrip().rfind("}")
    members, _ = java_members(text, code, body_start, body_end)
    dropped, partial = set(), {}
    while True:
        changed = False
        kept_names = set()
        for k, (s, e) in enumerate(members):
            if k not in dropped:
                kept_names.add(java_name(code[s:e]))
        for k, (s, e) in enumerate(members):
            if k in dropped:
                continue
            mc = code[s:e]
            head = mc.split("{", 1)[0]
            body_open = mc.find("{")
            private_void = re.search(r"\bprivate\s+void\s+\w+\s*\(", head) and body_open >= 0
            if private_void and not (names_in(head) & absent):
                b0, b1 = s + body_open + 1, s + mc.rfind("}")
                stmts, _ = java_members(text, code, b0, b1)
                cut = partial.setdefault(k, set())
                for j, (ss, se) in enumerate(stmts):
                    if j not in cut and names_in(code[ss:se]) & absent:
                        cut.add(j)
                        absent |= assigned(code[ss:se])
                        log.append("  statement: " + " ".join(text[ss:se].split())[:140])
                        changed = True
                continue
            sig = java_signature(mc)
            if names_in(mc) & absent or (sig and sig in gone_sigs):
                dropped.add(k)
                if sig and not re.search(r"\bstatic\b", mc.split("(", 1)[0]):
                    gone_sigs.add(sig)
                name = java_name(mc)
                log.append("  member: " + " ".join(text[s:e].split())[:140])
                if name and name not in {java_name(code[a:b]) for j, (a, b) in enumerate(members) if j not in dropped}:
                    absent.add(name)
                changed = True
        if not changed:
            break
    out, pos = [], 0
    for k, (s, e) in enumerate(members):
        if k in dropped:
            out.append(text[pos:s])
            pos = e
        elif partial.get(k):
            mc = code[s:e]
            b0, b1 = s + mc.find("{") + 1, s + mc.rfind("}")
            stmts, _ = java_members(text, code, b0, b1)
            for j, (ss, se) in enumerate(stmts):
                if j in partial[k]:
                    out.append(text[pos:ss])
                    pos = se
    out.append(text[pos:])
    return "".join(out)


def prune_kotlin(text, absent, log):
    code = code_only(text)
    lines = text.splitlines(True)
    code_lines = code.splitlines(True)
    m = re.search(r"\b(class|object)\s+\w+[^{]*\{", code)
    first = code[:m.end()].count("\n") + 1
    depth = 0
    members, current, pending = [], None, []
    for idx in range(first, len(lines)):
        cl = code_lines[idx]
        stripped = lines[idx].strip()
        if depth == 0:
            if KT_START.match(cl) and cl.strip():
                current = [idx - len(pending), idx + 1]
                members.append(current)
                pending = []
            elif stripped.startswith(("/*", "*", "//", "@")) or (pending and not stripped):
                pending.append(idx)
            elif current is not None and stripped and not stripped.startswith("}"):
                current[1] = idx + 1
        else:
            current[1] = idx + 1
        depth += cl.count("{") + cl.count("(") - cl.count("}") - cl.count(")")
        if depth < 0:
            break
    def name(mem):
        for l in code_lines[mem[0]:mem[1]]:
            mm = KT_START.match(l)
            if mm and l.strip():
                return mm.group(2)
        return None
    dropped = set()
    while True:
        changed = False
        for k, mem in enumerate(members):
            if k in dropped:
                continue
            if names_in("".join(code_lines[mem[0]:mem[1]])) & absent:
                dropped.add(k)
                log.append("  member: " + " ".join("".join(code_lines[mem[0]:mem[1]]).split())[:140])
                n = name(mem)
                if n and n not in {name(members[j]) for j in range(len(members)) if j not in dropped}:
                    absent.add(n)
                changed = True
        if not changed:
            break
    gone = set()
    for k in dropped:
        gone.update(range(members[k][0], members[k][1]))
    return "".join(l for i, l in enumerate(lines) if i not in gone)


def prune(path, rel, decl, excluded, gone_sigs=None):
    """The pruned text of the hub at path and the log lines of what went. gone_sigs gathers the
    methods left out (name and parameter types), so that an interface and its implementation
    among the hubs lose the same ones: prune them all twice with the same set."""
    text = open(path, encoding="utf-8").read()
    m = PACKAGE.search(text)
    pkg = m.group(1) if m else ""
    folders = tuple(e for e in excluded if e.endswith("/"))

    def left_out(fqn):
        parts = fqn.split(".")
        for k in range(len(parts), 1, -1):
            files = decl.get(".".join(parts[:k]))
            if files:
                return all(f in excluded or f.startswith(folders) for f in files)
        return False

    absent, log = set(), []
    for fqn in set(FQN.findall(code_only(text))):
        if left_out(fqn):
            absent.add(fqn)
    for fqn, files in decl.items():
        if fqn.rsplit(".", 1)[0] == pkg and all(f in excluded or f.startswith(folders) for f in files):
            absent.add(fqn.rsplit(".", 1)[1])

    def drop_import(mm):
        name = mm.group(2) or mm.group(1).rsplit(".", 1)[1]
        if left_out(mm.group(1)):
            absent.add(name)
            log.append("  import: " + mm.group(1))
            return ""
        absent.discard(name)
        return mm.group(0)
    text = IMPORT.sub(drop_import, text)
    if gone_sigs is None:
        gone_sigs = set()
    text = prune_kotlin(text, absent, log) if rel.endswith(".kt") else prune_java(text, absent, log, gone_sigs)
    return text, log
